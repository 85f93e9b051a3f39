package stubserver;

/**
 * Test-only: the running stand-in server answers every request with HTTP 503, as when the network
 * or the server is down, or answers as usual again.
 */
public final class TestOutage {

    private TestOutage() {
    }

    public static void down(boolean down) {
        StubServer stub = StubServer.last;
        if (stub == null) {
            return;
        }
        stub.server.removeContext("/");
        stub.server.createContext("/", down ? ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        } : stub::handle);
    }
}
