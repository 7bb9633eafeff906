/*
 * Runs generated Apollo operations through a real ApolloClient against a MockWebServer. Each test
 * queues a canned JSON response, executes the call through Rx2Apollo, then reads the request the
 * server got. The checks cover both sides: the operation name and variables sent, and the typed
 * data parsed, including nested fragments.
 */
package com.brilevan.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The generated operations go through the real ApolloClient: request body out, parsed data in. */
// Robolectric because OkHttp picks its Android platform when android.* is on the class path.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApolloOperationsTest {
    /**
     * There is one server per test instance; the client below points at its /graphql path, and
     * tearDown shuts it down after each test.
     */
    private val server = MockWebServer()
    // The app adds adapters only for DATETIME and COLOR; ID and LONGINT use Apollo's defaults.
    private val client = ApolloClient.builder()
        .serverUrl(server.url("/graphql"))
        .okHttpClient(OkHttpClient())
        .build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * The response is queued before the call runs so the server has it to answer with.
     * blockingFirst waits for the first emitted response, and takeRequest returns the request that
     * produced it, parsed with Gson.
     */
    private fun <T> ApolloCall<T>.sent(json: String): Pair<T, JsonObject> {
        server.enqueue(MockResponse().setBody(json))
        val data = Rx2Apollo.from(this).blockingFirst().data()!!
        val body = JsonParser().parse(server.takeRequest().body.readUtf8()).asJsonObject
        return data to body
    }

    @Test
    fun userProfileQueryParsesProfileWithUserAndFileFragments() {
        val (data, body) = client.query(UserProfileQuery.builder().build()).sent("""{"data":{"me":{
            "__typename":"User","id":"u1","handle":"rex","xp":1500,
            "avatar":{"__typename":"File","id":"f1","contentType":"image/png","url":"https://cdn/a.png"},
            "level":{"__typename":"Level","number":3,"title":"Rookie","requiredXP":1000},
            "nextLevel":{"__typename":"Level","requiredXP":2000}}}}""")

        assertEquals("UserProfile", body["operationName"].asString)
        // A query built with no arguments sends an empty variables object.
        assertEquals(0, body["variables"].asJsonObject.size())
        val me = data.me()!!
        assertEquals(1500L, me.xp())
        assertEquals("Rookie", me.level().title())
        // The JSON key requiredXP is read through requiredXp() on the generated type.
        assertEquals(2000L, me.nextLevel()!!.requiredXp())
        // The user fields come through the UserFragment inside me's fragments, and the avatar's
        // url through a further File fragment.
        val user = me.fragments().userFragment()
        assertEquals("rex", user.handle)
        assertEquals("https://cdn/a.png", user.avatar!!.fragments.file.url)
    }

    @Test
    fun updateHandleMutationSendsVariablesAndParsesPatchedUser() {
        val (data, body) = client.mutate(UpdateHandleMutation.builder().userId("u1").handle("ace").build())
            .sent("""{"data":{"patchUser":{"__typename":"User","id":"u1","handle":"ace"}}}""")

        // The sent name differs from the builder's class name: the request carries the operation's
        // own name.
        assertEquals("PatchUserHandleMutation", body["operationName"].asString)
        val variables = body["variables"].asJsonObject
        assertEquals("u1", variables["userId"].asString)
        assertEquals("ace", variables["handle"].asString)
        assertEquals("ace", data.patchUser()!!.handle())
    }
}
