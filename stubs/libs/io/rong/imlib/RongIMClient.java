// Stand-in for RongCloud imlib's RongIMClient (io.rong.imlib), not served by any registry: the callback and status
// types of the IM client; the status listener is kept (no server connection changes it).
package io.rong.imlib;

/**
 * Only stores the listener passed to setConnectionStatusListener; nothing in this stub ever calls
 * onChanged, whereas the SDK reports each connection change to that listener.
 */
public class RongIMClient {
    private static ConnectionStatusListener connectionStatusListener;

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "网络不可用"),
            CONNECTED(0, "已连接"),
            CONNECTING(1, "连接中"),
            DISCONNECTED(2, "已断开"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "已在其他设备登录"),
            TOKEN_INCORRECT(4, "Token 不正确"),
            SERVER_INVALID(5, "服务器不可用");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        /**
         * This stub defines only UNKNOWN, while the SDK's ErrorCode lists many specific codes.
         */
        UNKNOWN(-1, "未知错误");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
