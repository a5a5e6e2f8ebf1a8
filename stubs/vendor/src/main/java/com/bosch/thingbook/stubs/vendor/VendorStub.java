// Stand-in for the tool vendor's web search page that 009's image job (GET /products/img) reads:
// a search for a model answers a result page whose first result image is derived from the model
// searched. It holds no catalogue; every search has that one result.
package com.bosch.thingbook.stubs.vendor;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Starts the page on 127.0.0.1, port 8099 or the port given as first argument, at
 * /vendor-search/ca/en/search/search.htm?searchTerm=MODEL.
 */
public class VendorStub {

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/vendor-search/ca/en/search/search.htm", VendorStub::search);
    server.start();
    System.out.println("Vendor search page stand-in listening on 127.0.0.1:" + port);
  }

  private static void search(HttpExchange exchange) throws IOException {
    String model = null;
    String query = exchange.getRequestURI().getRawQuery();
    for (String pair : query == null ? new String[0] : query.split("&")) {
      if (pair.startsWith("searchTerm=")) {
        model = URLDecoder.decode(pair.substring("searchTerm=".length()), StandardCharsets.UTF_8).trim();
      }
    }
    String results = "";
    if (model != null && !model.isEmpty()) {
      // protocol-relative, as a web page gives it; the file name is the model searched
      String image = "//" + exchange.getRequestHeaders().getFirst("Host") + "/media/products/"
          + URLEncoder.encode(model, StandardCharsets.UTF_8) + ".jpg";
      results = "<div class=\"search-results image-text-module\">\n"
          + "<a href=\"#\"><img class=\"img-responsive\" src=\"" + image + "\"></a>\n</div>\n";
    }
    byte[] page = ("<!DOCTYPE html>\n<html><head><title>Search</title></head><body>\n" + results
        + "</body></html>\n").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
    exchange.sendResponseHeaders(200, page.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(page);
    }
  }
}
