// Stand-in for a MongoDB server, for local runs and tests: mongo-java-server with its memory backend,
// plus the two query operators the services send and that backend lacks: $text with $search (matched
// against the fields of the collection's text index, textScore projection and sort accepted) and the
// legacy flat $near with $maxDistance (Euclidean distance on the coordinate pair, nearest first).
// It stores and queries what it is given; all data is lost when it stops.
package com.bosch.thingbook.stubs.mongo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import io.netty.channel.Channel;

import de.bwaldvogel.mongo.MongoCollection;
import de.bwaldvogel.mongo.MongoDatabase;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.CollectionOptions;
import de.bwaldvogel.mongo.backend.CursorRegistry;
import de.bwaldvogel.mongo.backend.DocumentComparator;
import de.bwaldvogel.mongo.backend.DocumentWithPosition;
import de.bwaldvogel.mongo.backend.QueryResult;
import de.bwaldvogel.mongo.backend.Utils;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.backend.memory.MemoryCollection;
import de.bwaldvogel.mongo.backend.memory.MemoryDatabase;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.ErrorCode;
import de.bwaldvogel.mongo.exception.MongoServerError;
import de.bwaldvogel.mongo.exception.MongoServerException;

/**
 * Starts the server on 127.0.0.1, port 27017 or the port given as first argument.
 */
public class MongoStub {

  public static void main(String[] args) {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
    MongoServer server = new MongoServer(new MemoryBackend() {
      @Override
      public MemoryDatabase openOrCreateDatabase(String databaseName) {
        return new MemoryDatabase(databaseName, getCursorRegistry()) {
          @Override
          protected MemoryCollection openOrCreateCollection(String name, CollectionOptions options) {
            return new SearchCollection(this, name, options, cursorRegistry);
          }
        };
      }

      // The services' driver sends commands as OP_QUERY, whose errors the library answers by closing the
      // connection; answer them as a MongoDB server does.
      @Override
      public Document handleCommand(Channel channel, String databaseName, String command, Document query) {
        try {
          return super.handleCommand(channel, databaseName, command, query);
        } catch (MongoServerException e) {
          // e.g. "ns not found" for a drop of a missing collection, which the driver then ignores
          Document error = new Document("ok", 0).append("errmsg", e.getMessageWithoutErrorCode());
          if (e instanceof MongoServerError) {
            error.putIfNotNull("codeName", ((MongoServerError) e).getCodeName());
            error.append("code", ((MongoServerError) e).getCode());
          }
          return error;
        }
      }
    });
    server.bind("127.0.0.1", port);
    System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
  }

  /** A memory collection that also answers $text and the legacy $near. */
  static class SearchCollection extends MemoryCollection {

    SearchCollection(MongoDatabase database, String name, CollectionOptions options, CursorRegistry cursors) {
      super(database, name, options, cursors);
    }

    @Override
    protected QueryResult queryDocuments(Document query, Document orderBy, int skip, int limit, int batchSize,
        Document fields) {
      Document rest = query.clone();
      Document text = (Document) rest.remove("$text");
      String nearField = rest.keySet().stream()
          .filter(key -> rest.get(key) instanceof Document && ((Document) rest.get(key)).containsKey("$near"))
          .findFirst().orElse(null);
      if (text == null && nearField == null) {
        return super.queryDocuments(query, orderBy, skip, limit, batchSize, fields);
      }
      Document near = nearField == null ? null : (Document) rest.remove(nearField);
      Document index = text == null ? null : textIndex();
      Set<String> words = text == null ? null : Set.copyOf(words(String.valueOf(text.get("$search"))));
      double[] center = near == null ? null : point(near.get("$near"));
      double maxDistance = near == null || near.get("$maxDistance") == null ? Double.POSITIVE_INFINITY
          : ((Number) near.get("$maxDistance")).doubleValue();

      // The textScore projection names a field that gets the score; other projections apply as given.
      String scoreField = null;
      Document projection = fields == null ? null : new Document();
      if (fields != null) {
        for (String key : fields.keySet()) {
          Object value = fields.get(key);
          if (value instanceof Document && ((Document) value).containsKey("$meta")) {
            scoreField = key;
          } else {
            projection.put(key, value);
          }
        }
        if (scoreField != null && projection.values().stream().anyMatch(Utils::isTrue)) {
          projection.put(scoreField, 1);
        }
      }

      List<Document> found = new ArrayList<>();
      Map<Document, double[]> ranks = new IdentityHashMap<>();
      Iterable<Document> documents = streamAllDocumentsWithPosition().map(DocumentWithPosition::getDocument)::iterator;
      for (Document document : documents) {
        double score = index == null ? 0 : score(document, index, words);
        double distance = 0;
        if (center != null) {
          double[] at = point(Utils.getSubdocumentValueCollectionAware(document, nearField));
          distance = at == null ? Double.NaN : Math.hypot(at[0] - center[0], at[1] - center[1]);
        }
        if ((index != null && score == 0) || !(distance <= maxDistance)) {
          continue;
        }
        if (scoreField != null) {
          document = document.clone();
          document.put(scoreField, score);
        }
        found.add(document);
        ranks.put(document, new double[] {score, distance});
      }

      // Nearest first, unless a sort is given; a $meta sort key sorts by text score, highest first.
      Comparator<Document> order = Comparator.comparingDouble(document -> ranks.get(document)[1]);
      if (orderBy != null && !orderBy.isEmpty()) {
        Comparator<Document> sort = null;
        for (String key : orderBy.keySet()) {
          Object direction = orderBy.get(key);
          Comparator<Document> next = direction instanceof Document
              ? Comparator.comparingDouble(document -> -ranks.get(document)[0])
              : new DocumentComparator(new Document(key, direction));
          sort = sort == null ? next : sort.thenComparing(next);
        }
        order = sort.thenComparing(order);
      }
      return matchDocumentsFromStream(rest, found.stream(), skip, limit, batchSize, order, projection);
    }

    /** The description of this collection's text index, as created (keys with the value "text"). */
    private Document textIndex() {
      MongoCollection<?> indexes = getDatabase().resolveCollection("system.indexes", false);
      if (indexes != null) {
        for (Document index : indexes.handleQuery(new Document("ns", getFullName()))) {
          if (((Document) index.get("key")).containsValue("text")) {
            return index;
          }
        }
      }
      throw new MongoServerError(ErrorCode.IndexNotFound, "text index required for $text query");
    }

    /** Sum over the indexed fields of the field's weight for each of its words that was searched. */
    private static double score(Document document, Document index, Set<String> words) {
      Document key = (Document) index.get("key");
      Document weights = (Document) index.getOrDefault("weights", new Document());
      double score = 0;
      for (String field : key.keySet()) {
        if ("text".equals(key.get(field))) {
          double weight = ((Number) weights.getOrDefault(field, 1)).doubleValue();
          for (String string : strings(Utils.getSubdocumentValueCollectionAware(document, field))) {
            score += weight * words(string).stream().filter(words::contains).count();
          }
        }
      }
      return score;
    }

    /** A string or the strings of an array; other values are not indexed. */
    private static List<String> strings(Object value) {
      Collection<?> values = value instanceof Collection ? (Collection<?>) value : Collections.singleton(value);
      return values.stream().filter(String.class::isInstance).map(String.class::cast).toList();
    }

    /** Lower-case words, a plural "s" dropped (a plain stand-in for the server's stemming). */
    private static List<String> words(String text) {
      return Stream.of(text.toLowerCase().split("[^\\p{L}\\p{N}]+")).filter(word -> !word.isEmpty())
          .map(word -> word.length() > 3 && word.endsWith("s") && !word.endsWith("ss")
              ? word.substring(0, word.length() - 1) : word)
          .toList();
    }

    /** A legacy coordinate pair: the first two values of an array or an embedded document ({x, y}). */
    private static double[] point(Object value) {
      Collection<?> values = value instanceof Document ? ((Document) value).values()
          : value instanceof Collection ? (Collection<?>) value : List.of();
      double[] point = values.stream().limit(2).filter(Number.class::isInstance)
          .mapToDouble(number -> ((Number) number).doubleValue()).toArray();
      return point.length == 2 ? point : null;
    }
  }
}
