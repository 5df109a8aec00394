/*
 * Talks to a remote device and message API and to Firebase Cloud Messaging, with one subclass of
 * ApiRequest for each kind of call, each implementing execute. Callers go through
 * runEngineRequest, which checks that the core has started, runs execute and hands back any mapped
 * error inside a Result. Most requests first resolve a device through getDeviceToken: they use the
 * current device if there is one, or else fetch or register one through sendRequest and queue an
 * FCM token fetch. Each network call gets its service from one ApiClient held in the companion,
 * built lazily from the core's API key. Device updates merge the server response into the local
 * device and persist it.
 */
package message.sdk

import com.google.firebase.messaging.FirebaseMessaging
import com.sailthru.mobile.sdk.MessageStream
import com.sailthru.mobile.sdk.model.AttributeMap
import com.sailthru.mobile.sdk.model.Message
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base class for API requests using coroutines
 */
abstract class ApiRequest {
    
    /**
     * Shared by every request instance, so all of them use one client once it has been built.
     */
    companion object {
        /**
         * Public and mutable, so a client set here is used as is; getClient only builds one while
         * this is null.
         */
        var sharedClient: ApiClient? = null
        /**
         * Checks the API key only when it builds the client; once a client exists the key is not
         * read again, and a null or empty key fails with IllegalArgumentException before any
         * client is made.
         */
        fun getClient(): ApiClient {
            if (sharedClient == null) {
                val apiKey = ServiceLocator.getCore().getApiKey()
                if (apiKey.isNullOrEmpty()) {
                    throw IllegalArgumentException("API Key was null or empty, please supply a valid API Key")
                }
                sharedClient = ApiClient(ServiceLocator.getCore().getApiKey()!!)
            }
            return sharedClient!!
        }
    }
    
    /**
     * Taken when the request object is built, so the two-minute retry budget counts from
     * construction, not from the first retry.
     */
    val startNanos = System.nanoTime()
    /**
     * The base delay, grown by each nextBackoffDelay call.
     */
    var backoffMs = 500

    /**
     * Returns a jittered delay in milliseconds around the current base and then grows the base, or
     * -1 once the budget has run out; the first call returns 250 to 750.
     */
    fun nextBackoffDelay(): Long {
        val elapsedNanos = System.nanoTime() - startNanos
        
        // The budget is 120000 ms; once it has passed, -1 is returned and backoffMs is left
        // unchanged.
        if (elapsedNanos / 1_000_000 > 120000L) {
            return -1
        }

        // Random delay within +/- 50% of the current backoff
        val current = backoffMs.toDouble()
        val spread = 0.5 * current
        val min = current - spread
        val max = current + spread
        // The +1 lets the upper bound survive truncation: with current 500 this is (501 * random +
        // 250).toInt(), giving 250 through 750.
        val jitter = ((max - min + 1) * Math.random() + min).toInt()
        
        // The base grows by 1.5 with truncation, 500, 750, 1125, 1687, 2530, 3795, 5692, 8538,
        // 12807, 19210, 28815, 43222, and then stays at 60000 once it has reached 40000.
        backoffMs = if (current >= 40000.0) 60000 else (current * 1.5).toInt()
        return jitter.toLong()
    }

    /**
     * Loads a new device and registers it, or refreshes it when it is already registered.
     */
    suspend fun sendRequest(): Any? {
        // An unregistered device is created on the server; a registered one is fetched by ID
        // instead.
        val token = Device().persist()
        if (!token.isRegistered()) {
            return postDeviceData(token)
        }
        return sendWithRetry(token)
    }
    
    /**
     * Fetch the device from the server, registering it again when it is not found
     */
    suspend fun sendWithRetry(token: Device): Device {
        // Only an exception of type d whose a() returns 404 falls back to registering the device
        // again; any other throwable, of that type or not, is rethrown unchanged.
        return try {
            val client = getClient().getService()
            val deviceId = getDeviceIdFrom(token)
            val response = client.getDevice(deviceId)
            // Unlike the update and create paths, this result is returned without calling persist.
            JsonRequest.fromResponse(token, response)
        } catch (throwable: Throwable) {
            when (throwable) {
                is com.sailthru.mobile.sdk.internal.c.d -> {
                    when (throwable.a()) {
                        404 -> {
                            postDeviceData(token)
                        }
                        else -> throw throwable
                    }
                }
                else -> throw throwable
            }
        }
    }
    
    /**
     * Send a request with a JSON body
     */
    suspend fun executeWithBody(
        token: Device,
        jsonData: JSONObject? = null
    ): Device {
        // A null jsonData sends every field; the setter requests pass smaller bodies built for the
        // fields they changed.
        val jsonObject = jsonData ?: JsonRequest(token).withAllFields().build()
        val client = getClient().getService()
        val deviceId = getDeviceIdFrom(token)
        // Needs a non-null device ID, so a device without one fails in getDeviceIdFrom before any
        // network call.
        val response = client.updateDevice(deviceId, jsonObject)
        // The server response is merged into the given device, and the persisted result is what
        // callers get back.
        return JsonRequest.fromResponse(token, response).persist()
    }

    /**
     * Always sends every field through createDevice; no device ID is needed, so it also works for
     * devices that have none yet.
     */
    suspend fun postDeviceData(token: Device): Device {
        val client = getClient().getService()
        val request = JsonRequest(token).withAllFields()
        val response = client.createDevice(request.build())
        val device = JsonRequest.fromResponse(token, response)
        return device.persist()
    }

    /**
     * Get the device ID
     */
    suspend fun getDeviceIdFrom(token: Device): String {
        // A missing ID becomes ApiException with code -1.
        return token.getDeviceId() ?: throw ApiException(-1, "Device ID is null")
    }

    
    // Concrete request types
    
    class DeviceRegistrationRequest : ApiRequest() {
        /**
         * Sends the full field set as an update to the resolved device.
         */
        override suspend fun execute(): Any {
            val token = getDeviceToken()
            return executeWithBody(token)
        }
    }

    /**
     * Returns early when a current device exists, so the FCM token fetch is queued only on the
     * path that fetches or registers a device. The cast holds because both branches of sendRequest
     * return a Device.
     */
    suspend fun getDeviceToken(): Device {
        Device.getCurrent()?.let { return it }
        val token = sendRequest() as Device
        val integrationHelper = ServiceLocator.getCore().getRequestQueue()
        // Queued under the key "get_token"; the success handler is built with the device just
        // resolved.
        integrationHelper.enqueue("get_token", FcmTokenRequest(), TokenReceivedHandler(token), TokenFailureHandler)
        return token
    }
    
    class PushTokenRequest(
        val pushToken: String?
    ) : ApiRequest() {
        @Throws(JSONException::class)
        override suspend fun execute(): Any {
            // Rejects a null or empty token before any device lookup or network work.
            if (pushToken.isNullOrEmpty()) {
                throw IllegalArgumentException("No FCM token received")
            }
            
            val token = getDeviceToken()
            
            // An unchanged token sends nothing: if the device already holds "abc" and "abc"
            // arrives, the call returns Unit at once.
            if (pushToken == token.getPushToken()) {
                return Unit
            }
            
            // Set before the body is built so that withPushToken reads the new value.
            token.setPushToken(pushToken)
            val requestBody = JsonRequest(token).withPushToken().build()
            executeWithBody(token, requestBody)
            return Unit
        }
    }
    
    class SetWrapperRequest(
        val wrapperName: String,
        val wrapperVersion: String
    ) : ApiRequest() {
        @Throws(JSONException::class)
        override suspend fun execute(): Any {
            val token = getDeviceToken()
            // Both values are set on the device before the body is built, so the body carries the
            // new pair.
            token.setWrapperName(wrapperName)
            token.setWrapperVersion(wrapperVersion)
            val requestBody = JsonRequest(token).withWrapperName().withWrapperVersion().build()
            executeWithBody(token, requestBody)
            return Unit
        }
    }
    
    class SetEmailRequest(
        val email: String?
    ) : ApiRequest() {
        @Throws(JSONException::class)
        override suspend fun execute(): Any {
            val token = getDeviceToken()
            // A null email is stored and sent as is.
            token.setEmail(email)
            val requestBody = JsonRequest(token).withEmail().build()
            executeWithBody(token, requestBody)
            return Unit
        }
    }
    
    class SetUserIdRequest(
        val userId: String?
    ) : ApiRequest() {
        @Throws(JSONException::class)
        override suspend fun execute(): Any {
            val token = getDeviceToken()
            token.setUserId(userId)
            val requestBody = JsonRequest(token).withUserId().build()
            executeWithBody(token, requestBody)
            return Unit
        }
    }
    
    class SetAttributesRequest(
        val attributes: AttributeMap
    ) : ApiRequest() {
        @Throws(JSONException::class)
        override suspend fun execute(): Any {
            val token = getDeviceToken()
            
            // A value of 1 from b() merges the attributes and sends them through updateDevice; 2
            // replaces them and sends them through putDevice; any other value returns the device
            // without a request.
            when (attributes.b()) {
                1 -> {
                    token.updateAttributes(attributes)
                    val requestBody = JsonRequest(token).withAttributes().build()
                    return executeWithBody(token, requestBody)
                }
                2 -> {
                    token.replaceAttributes(attributes)
                    val requestBody = JsonRequest(token).withAttributes().build()
                    return sendMessageRequest(token, requestBody)
                }
                else -> return token
            }
        }
    }

    /**
     * Same flow as executeWithBody but through putDevice; a null jsonObject is passed through
     * unchanged.
     */
    suspend fun sendMessageRequest(
        token: Device,
        jsonObject: JSONObject?
    ): Device {
        val client = getClient().getService()
        val deviceId = getDeviceIdFrom(token)
        val response = client.putDevice(deviceId, jsonObject)
        return JsonRequest.fromResponse(token, response).persist()
    }
    
    // Message-related requests
    
    class MessagesListRequest : ApiRequest() {
        override suspend fun execute(): Any {
            val client = getClient().getService()
            // May register the device first if none is current.
            val deviceId = fetchDeviceId()
            val response = client.getMessages(deviceId)
            
            // Update unread count
            MessageStream().f(response.optInt("unread_count"))
            
            // Parse messages
            val messages = mutableListOf<Message>()
            // If "messages" is missing or is not an array, the error is logged and rethrown below,
            // after the unread count has already been applied.
            val messagesResult = response.typedValue<JSONArray>("messages")
            val error = messagesResult.exceptionOrNull()
            if (error == null) {
                val messagesArray = messagesResult.getOrThrow()
                for (i in 0 until messagesArray.length()) {
                    // Entries that are not JSON objects give null here and are skipped, so one bad
                    // entry does not fail the whole list.
                    val jsonBody = messagesArray.optJSONObject(i)
                    if (jsonBody != null) {
                        messages.add(Message(jsonBody))
                    } else if (LogCheck.isEnabled("DEBUG")) {
                        ServiceLocator.getLogger().d(
                            "SailthruMobile",
                            "Message JSON invalid: " + jsonBody
                        )
                    }
                }
                // May be empty when the array is empty or holds no objects.
                return messages
            }
            if (LogCheck.isEnabled("DEBUG")) {
                ServiceLocator.getLogger().d(
                    "SailthruMobile",
                    "Messages JSON invalid: " + response
                )
            }
            throw error
        }
    }
    
    class MessageFetchRequest : ApiRequest() {
        override suspend fun execute(): Any? {
            val client = getClient().getService()
            val deviceId = fetchDeviceId()
            val response = client.getInAppMessage(deviceId)
            
            // Update unread count
            if (response.has("unread_count")) {
                // Runs only when the key is present; a value that is not an Int throws here.
                MessageStream().f(response.typedValue<Int>("unread_count").getOrThrow())
            }
            
            // Parse message
            return if (!response.isNull("message")) {
                // Reached only when "message" is present and not JSON null; a missing or null
                // value returns null.
                Message(response.typedValue<JSONObject>("message").getOrThrow())
            } else {
                null
            }
        }
    }
    
    class MessageByIdRequest(
        val messageId: String
    ) : ApiRequest() {
        override suspend fun execute(): Any {
            val client = getClient().getService()
            val deviceId = fetchDeviceId()
            val response = client.getMessageById(deviceId, messageId)
            // Throws if "message" is missing or is not an object, so this never returns null.
            return Message(response.typedValue<JSONObject>("message").getOrThrow())
        }
    }
    
    class MessageClickRequest(
        val message: Message
    ) : ApiRequest() {
        override suspend fun execute(): Any {
            // When H() equals "link_message", followLink gets o(), or an empty string if that is
            // null, and no device lookup happens; otherwise the click is posted with the device ID
            // and v().
            return if ("link_message" == message.H()) {
                val client = getClient().getService()
                client.followLink(message.o() ?: "")
            } else {
                val client = getClient().getService()
                val deviceId = fetchDeviceId()
                client.postMessageClick(deviceId, message.v())
            }
        }
    }
    
    class MarkMessagesReadRequest(
        val messages: List<Message>
    ) : ApiRequest() {
        override suspend fun execute(): Any {
            val jsonObject = JSONObject()
            // A JSON failure is only logged; the request still goes out with whatever jsonObject
            // holds, which may lack "message_ids".
            try {
                val messageIdsArray = JSONArray()
                for (message in messages) {
                    messageIdsArray.put(message.v())
                }
                jsonObject.put("message_ids", messageIdsArray)
            } catch (e: JSONException) {
                if (LogCheck.isEnabled("DEBUG")) {
                    ServiceLocator.getLogger().w(
                        "PostMessagesMarkAsRead",
                        "Failed convert Messages to JSON: " + e.localizedMessage
                    )
                }
            }
            
            val client = getClient().getService()
            val deviceId = fetchDeviceId()
            val response = client.markMessagesRead(deviceId, jsonObject)

            // Update unread count
            val unreadCount = response.typedValue<Int>("unread_count")
            
            // A missing or non-Int count only logs a warning; the request itself still succeeds.
            if (unreadCount.exceptionOrNull() == null) {
                MessageStream().f(unreadCount.getOrThrow())
            } else {
                ServiceLocator.getLogger().w("SailthruMobile", "Unable to update unread Message count.")
            }
            
            return Unit
        }
    }
    
    class UnreadCountRequest : ApiRequest() {
        @Throws(JSONException::class)
        override suspend fun execute(): Any {
            // Resolving the device may register one, as in getDeviceToken.
            val token = getDeviceToken()
            
            val unreadCount = token.getUnreadCount()
            val badgeStore = ServiceLocator.getCore().getStores().getCountStore()
            
            // If the stored count already equals the device's, no request is sent.
            if (badgeStore.getStoredCount() == unreadCount) {
                return Unit
            }
            
            val requestBody = JsonRequest(token).withUnreadCount().build()
            executeWithBody(token, requestBody)
            // Stored only after the update succeeds, so a failed send leaves the old value and the
            // next run tries again.
            badgeStore.setStoredCount(unreadCount)
            
            return Unit
        }
    }
    
    // Events request
    
    class EventsSyncRequest(
        storageManager: EventStorage
    ) : ApiRequest() {

        val storage: EventCache = storageManager
        
        override suspend fun execute(): Any {
            // Both lists are read before sending and held here, so they can be written back if
            // anything below fails.
            val events = storage.getEvents()
            val customEvents = storage.getCustomEvents()
            
            try {
                val sessionJson = buildSessionJson(events, customEvents)
                
                val client = getClient().getService()
                val deviceId = fetchDeviceId()
                client.postEvents(deviceId, sessionJson)
                
                if (DebugFlag.isDebug()) {
                    ServiceLocator.getLogger().d(
                        "b0\$n",
                        "Events Sent: $sessionJson"
                    )
                }
            } catch (e: Throwable) {
                if (LogCheck.isEnabled("DEBUG")) {
                    ServiceLocator.getLogger().e(
                        "b0\$n",
                        "Failed to send Events, saving back to cache...: " + e.localizedMessage
                    )
                }
                
                // Save events back to cache
                storage.saveEvents(events)
                // After both lists are written back, the error is rethrown so the caller still
                // sees the failure.
                storage.saveCustomEvents(customEvents)
                throw e
            }
            
            return Unit
        }
        
        companion object {
            /**
             * Omits a key whose list is empty: two events and no custom events give
             * {"session":{"events":[...]}}, and two empty lists give {"session":{}}.
             */
            fun buildSessionJson(
                events: List<SessionEvent>,
                customEvents: List<CustomEvent>
            ): JSONObject {
                val jsonObject = JSONObject()
                val sessionJsonObject = JSONObject()
                
                try {
                    if (events.isNotEmpty()) {
                        val eventsArray = JSONArray()
                        for (event in events) {
                            eventsArray.put(event.toJson())
                        }
                        sessionJsonObject.put("events", eventsArray)
                    }

                    if (customEvents.isNotEmpty()) {
                        val customEventsArray = JSONArray()
                        for (customEvent in customEvents) {
                            customEventsArray.put(customEvent.toJson())
                        }
                        sessionJsonObject.put("custom_events", customEventsArray)
                    }

                    jsonObject.put("session", sessionJsonObject)
                } catch (e: JSONException) {
                    if (LogCheck.isEnabled("DEBUG")) {
                        ServiceLocator.getLogger().e(
                            "b0\$n",
                            "Error building event session JSON: ${e.localizedMessage}"
                        )
                    }
                    // Rethrown so that execute restores the events to storage.
                    throw e
                }

                return jsonObject
            }
        }
    }
    
    // Engine-related requests
    
    suspend fun runEngineRequest(): Result<Any?> {
        // Any throwable from the start check or from execute is passed through ErrorMapper.map and
        // returned as a failed Result, not thrown.
        return runCatching {
            // Checked before execute, so no request runs until the core reports that it has
            // started.
            if (!ServiceLocator.getCore().isStarted()) {
                throw IllegalStateException(
                    "startEngine() must be called first. Make sure you're calling startEngine() from your Application's onCreate method."
                )
            }
            
            if (DebugFlag.isDebug()) {
                ServiceLocator.getLogger().d(
                    "SailthruMobile",
                    "Running RequestRunnable: ${this::class.java.canonicalName}"
                )
            }
            
            execute()
        }.recoverCatching { throwable -> throw ErrorMapper.map(throwable) }
    }
    
    /**
     * Subclasses return Unit, a Device, a list of Message, a Message or null, a follow or click
     * result, or a String, so callers must know which subclass they ran.
     */
    @Throws(JSONException::class)
    abstract suspend fun execute(): Any?

    suspend fun fetchDeviceId(): String {
        // Goes through getDeviceToken, so it can register a device and queue an FCM token fetch
        // before returning its ID.
        return getDeviceIdFrom(getDeviceToken())
    }
    
    /**
     * Firebase Cloud Messaging token request
     */
    class FcmTokenRequest : ApiRequest() {
        override suspend fun execute(): String? {
            // Suspends until the Firebase task completes; a failed task throws from await.
            return FirebaseMessaging.getInstance().token.await()
        }
    }
}

/**
 * Reads [key] from the JSON object and checks that it has the requested type.
 */
private inline fun <reified T : Any> JSONObject.typedValue(key: String): Result<T> {
    // A missing key makes get throw JSONException, which becomes a failure; a present value of the
    // wrong type is logged and becomes an IllegalArgumentException failure. For example, asking
    // for Int at "unread_count" when it holds "3" as a string fails.
    return try {
        val value = get(key)
        if (value is T) {
            Result.success(value)
        } else {
            val message = "Requested JSON type \"" + T::class +
                "\" for key \"" + key + "\" does not match actual \"" + value::class + "\""
            ServiceLocator.getLogger().e("SailthruMobile", message)
            Result.failure(IllegalArgumentException(message))
        }
    } catch (e: JSONException) {
        Result.failure(e)
    }
}
