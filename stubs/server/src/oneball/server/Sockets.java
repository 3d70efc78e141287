package oneball.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.scheduler.HashedWheelTimeoutScheduler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the app's socket.io servers (netty-socketio): `score` to every client (football 9092,
 * basketball 9080), `detail` to the clients of a match's room (9093, 9081) and `chat` among them
 * (9094, 9082); the room is the connection's matchId, the user its userId. A server on a free HTTP
 * port (the tests') takes free ports for these too, as something else on the machine may hold them.
 */
class Sockets {
    private static final Map<Integer, SocketIOServer> servers = new HashMap<>();

    static void start(Server s) {
        for (int port : new int[]{9092, 9080, 9093, 9081, 9094, 9082}) {
            try {
                SocketIOServer io = server(s.anyPort ? free() : port);
                io.addConnectListener(c -> {
                    String matchId = c.getHandshakeData().getSingleUrlParam("matchId");
                    if (matchId != null) c.joinRoom(matchId);
                });
                if (port == 9094 || port == 9082) io.addEventListener("chat", Object.class, (c, data, ack) -> {
                    JSONObject in = data instanceof Map ? new JSONObject((Map<String, Object>) data) : JSON.parseObject(String.valueOf(data));
                    JSONObject user;
                    synchronized (s.store) {
                        user = user(s, c);
                    }
                    if (user == null || in == null || in.getString("content") == null) return;
                    io.getRoomOperations(c.getHandshakeData().getSingleUrlParam("matchId")).sendEvent("chat", new JSONObject(true)
                            .fluentPut("userId", user.get("userId")).fluentPut("userNick", user.get("userNick"))
                            .fluentPut("content", in.getString("content")).fluentPut("contentType", in.getIntValue("contentType")));
                });
                io.start();
                servers.put(port, io);
                s.sockets.put(port, io.getConfiguration().getPort());
            } catch (Exception e) {
                System.err.println("socket.io port " + port + " not started: " + e);
            }
        }
    }

    /** Pushes the match's `score` to every client and its `detail` to its room, each with that client's favourite flag. */
    static void push(Server s, JSONObject m) {
        SocketIOServer score = servers.get(SportsData.football(m) ? 9092 : 9080);
        if (score != null) for (SocketIOClient c : score.getAllClients()) c.sendEvent("score", SportsData.matchChild(s, m, user(s, c)));
        detail(s, m);
    }

    /** Pushes the match's `detail` to its room, each with that client's favourite flag. */
    static void detail(Server s, JSONObject m) {
        SocketIOServer detail = servers.get(SportsData.football(m) ? 9093 : 9081);
        if (detail != null) {
            for (SocketIOClient c : detail.getRoomOperations(m.getString("id")).getClients()) c.sendEvent("detail", SportsRoutes.detail(s, m, user(s, c)));
        }
    }

    /** The clients connected now to the server that stands for that port of the app's. */
    static int clients(int port) {
        SocketIOServer io = servers.get(port);
        return io == null ? 0 : io.getAllClients().size();
    }

    private static JSONObject user(Server s, SocketIOClient c) {
        String id = c.getHandshakeData().getSingleUrlParam("userId");
        return id == null ? null : s.store.users.get(id);
    }

    /** A port of this machine that nothing holds now. */
    private static int free() throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return probe.getLocalPort();
        }
    }

    /** A socket.io server on this machine whose threads are daemons. */
    private static SocketIOServer server(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        ThreadFactory daemons = new DefaultThreadFactory("socketio-" + port, true);
        SocketIOServer io = new SocketIOServer(config) {
            @Override
            protected void initGroups() {
                set(SocketIOServer.class, this, "bossGroup", new NioEventLoopGroup(1, daemons));
                set(SocketIOServer.class, this, "workerGroup", new NioEventLoopGroup(2, daemons));
            }
        };
        SocketIOChannelInitializer pipeline = new SocketIOChannelInitializer();
        set(SocketIOChannelInitializer.class, pipeline, "scheduler", new HashedWheelTimeoutScheduler(daemons));
        io.setPipelineFactory(pipeline);
        return io;
    }

    private static void set(Class<?> type, Object target, String field, Object value) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
