/*
 * Holds one shared MQTT client, built from the configured broker URI and client id, and hands it
 * out connected. A client that is null or disconnected is replaced by a new one and connected with
 * a persistent session before it is returned.
 */
package com.bosch.thingbook.inventory.mq;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class MqttClientConnection {

    private final static Logger log = LoggerFactory.getLogger(MqttClientConnection.class);

    private MqttClient mqttClient;

    @Value("${rabbitmq.clientid}")
    private String clientId;

    @Value("${rabbitmq.uri}")
    private String rabbitMqUri;

    /**
     * Connects lazily. A disconnected client is closed and replaced by a new one with the same
     * configured clientId and URI.
     */
    public MqttClient getMqttClientConnection() throws MqttException {
        if (mqttClient == null || !mqttClient.isConnected()) {

            log.info("rabbitMqUri - {} clientId - {}", rabbitMqUri, clientId);

            // Closes the old client before the field is overwritten, so its resources are
            // released.
            if (mqttClient != null) {
                mqttClient.close();
            }
            mqttClient = new MqttClient(rabbitMqUri, clientId);

            setConnectionOptions(mqttClient);
        }

        return mqttClient;
    }

    private void setConnectionOptions(MqttClient client) throws MqttSecurityException, MqttException {
        MqttConnectOptions connectOptions = new MqttConnectOptions();

        // With clean session false, the broker keeps the session for this clientId across
        // reconnects, so subscriptions and undelivered QoS 1 or 2 messages carry over as long as
        // the clientId stays the same.
        connectOptions.setCleanSession(false);

        log.debug("Before Connecting ");

        client.connect(connectOptions);

        log.debug("After Connecting   {}", client.isConnected());
    }
}
