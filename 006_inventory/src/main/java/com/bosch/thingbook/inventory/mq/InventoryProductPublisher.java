/*
 * Publishes a simplified inventory item as a JSON message over MQTT. Each call takes a connected
 * client from MqttClientConnection, serializes the item, publishes it with QoS 1 to the given
 * topic, and then disconnects. Because the shared client is left disconnected, the next call makes
 * MqttClientConnection build and connect a new one. Failures are logged and not rethrown, so
 * callers get no sign that a message was not sent.
 */
package com.bosch.thingbook.inventory.mq;

import com.bosch.thingbook.inventory.bean.ResponseInventoryItemSimple;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InventoryProductPublisher {

    private final Logger log = LoggerFactory.getLogger(InventoryProductPublisher.class);

    @Autowired
    private MqttClientConnection tbMqttClientConnection;

    public void publishInventoryItem(ResponseInventoryItemSimple responseInventoryItem, String topic) {

        // Declared outside the try so the finally block can reach it; it stays null if getting the
        // connection throws.
        MqttClient mqttClient = null;

        try {

            mqttClient = tbMqttClientConnection.getMqttClientConnection();

            byte[] inventoryItemContent = convertObjectToJsonBytes(responseInventoryItem);

            MqttMessage message = new MqttMessage(inventoryItemContent);

            // QoS 1 asks for at-least-once delivery, so subscribers may receive the same item more
            // than once.
            message.setQos(1);

            log.info("Before publishing for the topic  {}  isConnected   {}  Payload {}", topic, mqttClient.isConnected(), new String(message.getPayload()));

            // The retained flag is false, so the broker does not keep this message for subscribers
            // that join later.
            mqttClient.publish(topic, message.getPayload(), message.getQos(), false);

            log.info("After publish for the topic  {}  clientId  {}  isConnected   {}", topic, mqttClient.getClientId(), mqttClient.isConnected());

        } catch (MqttException me) {

            log.error("Connection failed, please try after some time  {}", me);

        } catch (Exception e) {

            log.error("Connection failed, please try after some time  {}", e);

        } finally {

            // Runs after both success and failure; a disconnect error is logged here so it does
            // not escape the method.
            try {
                if (mqttClient != null && mqttClient.isConnected()) {
                    mqttClient.disconnect();
                }
            } catch (MqttException me) {
                log.error("Error while disconnecting MQ client {}", me);
            }
        }
    }

    /**
     * Builds a new mapper on every call. Output is pretty-printed JSON without a root wrapper,
     * encoded in UTF-8.
     */
    private byte[] convertObjectToJsonBytes(Object object) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(SerializationFeature.WRAP_ROOT_VALUE, false);
        ObjectWriter ow = mapper.writer().withDefaultPrettyPrinter();
        String requestJson = ow.writeValueAsString(object);
        return requestJson.getBytes(StandardCharsets.UTF_8);
    }
}
