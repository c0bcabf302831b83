/*
 * Checks that an event handed to the data hub proxy is posted to the content server's analytics
 * endpoint. The proxy gets the application and the storage provided by the Hilt singleton
 * component. The test then waits until the server has recorded exactly one body, and that body
 * must contain the event name.
 */
package li.yapp.sdk.analytics

import app.di.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import li.yapp.sdk.idleUntil
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YappliDataHubProxyTest {

    @Test
    fun anEnqueuedEventReachesTheAnalyticsEndpoint() {
        startContentServer().use { server ->
            val application = RuntimeEnvironment.getApplication()
            val component = (application as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
            YappliDataHubProxy(application, component.dataHubStorageProvider.get()).send(mapOf("name" to "screen_view"))
            idleUntil { server.analytics.isNotEmpty() }
            assertTrue(server.analytics.single(), server.analytics.single().contains("\"name\":\"screen_view\""))
        }
    }
}
