/*
 * Routes each request reaching a MockWebServer to the handler of a registered UriPath, keeping one
 * set of paths per HTTP method. The constructor loads the controller's paths and installs the
 * dispatcher; addPath and removePath change the sets later, and the dispatcher reads them under
 * the same lock. No match serves the bundled index page, one match runs its handler, and several
 * matches or any thrown error give a 400.
 */
package com.okta.devices.fake.server

import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.api.TestServer
import com.okta.devices.fake.server.controller.Controller
import com.okta.devices.fake.server.data.UriPath
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class TestServerImpl(
    override val controller: Controller,
    override val mockWebServer: MockWebServer
) : TestServer {
    override val url: String
        get() = mockWebServer.baseUrl()
    private val post = HashSet<UriPath>()
    private val patch = HashSet<UriPath>()
    private val get = HashSet<UriPath>()
    private val put = HashSet<UriPath>()
    private val delete = HashSet<UriPath>()

    private val dispatcher: Dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            return try {
                val path = checkNotNull(request.path)
                val method = checkNotNull(request.method)

                // Locks the outer instance, not the dispatcher, so filtering shares a monitor with
                // addPath and removePath. The filtered list is a copy, so the handler runs after
                // the lock is released.
                val uriPaths: List<UriPath> = synchronized(this@TestServerImpl) { when (method) {
                    "GET" -> get.filter {
                        // containsMatchIn accepts a match anywhere in the path, query included, so
                        // an unanchored pattern can match several registered paths.
                        it.endPoint.regex.containsMatchIn(path)
                    }

                    "PUT" -> put.filter {
                        it.endPoint.regex.containsMatchIn(path)
                    }

                    "POST" -> post.filter {
                        it.endPoint.regex.containsMatchIn(path)
                    }
                    "PATCH" -> patch.filter {
                        it.endPoint.regex.containsMatchIn(path)
                    }
                    "DELETE" -> delete.filter {
                        it.endPoint.regex.containsMatchIn(path)
                    }
                    else -> listOf()
                } }

                when (uriPaths.size) {
                    0 -> {
                        // No match is not an error: the body is html/index.html from the classpath
                        // with MockResponse's default status, or an empty body if the resource is
                        // missing.
                        MockResponse()
                            .setBody(
                                javaClass.classLoader.getAsset(
                                    "html/index.html"
                                )
                            )
                    }
                    1 -> uriPaths.first().handler.handle(request)
                    else -> {
                        ServerError.NotFound().badRequest("Multiple paths found for $path")
                    }
                }
            } catch (t: Throwable) { t.badRequest() }
        }
    }

    /**
     * Runs after the sets and the dispatcher field are initialized because they are declared above
     * it; paths are registered before the dispatcher is installed.
     */
    init {
        controller.uriPaths().forEach(::addPath)
        mockWebServer.dispatcher = dispatcher
    }

    /**
     * Removing an equal entry before adding replaces it with the given instance, so for the five
     * known methods the result is then true; any other method is rejected with false.
     */
    override fun addPath(path: UriPath): Boolean = synchronized(this) {
        when (path.method) {
            "GET" -> {
                if (get.contains(path)) get.remove(path)
                get.add(path)
            }
            "PUT" -> {
                if (put.contains(path)) put.remove(path)
                put.add(path)
            }
            "POST" -> {
                if (post.contains(path)) post.remove(path)
                post.add(path)
            }
            "PATCH" -> {
                if (patch.contains(path)) patch.remove(path)
                patch.add(path)
            }
            "DELETE" -> {
                if (delete.contains(path)) delete.remove(path)
                delete.add(path)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Returns false when the method is unknown or the path was not registered.
     */
    override fun removePath(path: UriPath): Boolean = synchronized(this) {
        when (path.method) {
            "GET" -> get.remove(path)
            "PUT" -> put.remove(path)
            "POST" -> post.remove(path)
            "PATCH" -> patch.remove(path)
            "DELETE" -> delete.remove(path)
            else -> {
                false
            }
        }
    }

    /**
     * Only resets the controller; registered paths stay as they are.
     */
    override fun reset() = synchronized(this) {
        controller.reset()
    }

    override fun shutDown() = synchronized(this) {
        dispatcher.shutdown()
        mockWebServer.shutdown()
    }
}
