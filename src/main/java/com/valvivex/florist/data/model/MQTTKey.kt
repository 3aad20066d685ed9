/*
 * Bundles MQTT access and secret keys with client id, endpoint and instance id.
 */
package com.valvivex.florist.data.model

data class MQTTKey(val accessKey: String,
                   val clientId: String,
                   val endPoint: String,
                   val instanceId: String,
                   val secretKey: String)
