package stubserver;

/**
 * Test-only: marks a user's orders paid on the running stand-in server, as a real payment would.
 * Nothing in the app, the stand-ins or the server's HTTP paths can do this.
 */
public final class TestPayment {

    private TestPayment() {
    }

    public static void payOrders(String userId) {
        StubServer server = StubServer.last;
        synchronized (server) {
            server.orders.values().stream().filter(o -> o.userId.equals(userId)).forEach(o -> o.value = "paid");
            server.users.get(userId).vip = true;
        }
    }
}
