/*
 * Bridges the component bus to a network data session. Other components send it REMOTE or
 * REMOTE_LIST messages to forward, or an AUTH_LOGIN service request built by requestAuthLogin.
 * dispatchMessage routes by code. login creates the session through DataSessionFactory if none
 * exists and authenticates through the session's Authenticator; on success startSession sends a
 * packet carrying the caller's replyTo and starts the session. The session and authenticator
 * fields are shared by all these paths and cleared by releaseSession on reset or destroy, so the
 * next login builds a fresh session. Outcomes go back to the requester through ComponentBus.reply,
 * and auth failures are also broadcast.
 */
package com.pelnonor.audio.rt.component.datachannel;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.pelnonor.audio.rt.component.core.BaseComponent;
import com.pelnonor.audio.rt.component.core.CMessage;
import com.pelnonor.audio.rt.component.core.ComponentBus;
import com.pelnonor.audio.rt.component.core.ComponentCallback;
import com.pelnonor.audio.rt.component.core.MessageRouter;
import com.pelnonor.audio.rt.component.datachannel.session.Authenticator;
import com.pelnonor.audio.rt.component.datachannel.session.DataSession;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络通道数据组件
 */

public class DataChannelComponent extends BaseComponent {
    /**
     * Service codes handled outside the MessageType range: AUTH_LOGIN's 1000 lies above 999, so
     * isValidType rejects it and dispatchMessage looks it up here instead.
     */
    private enum Services {
        UNKNOWN(-1),

        AUTH_LOGIN(1000); /* _warn: do not remove it!!*/

        private int value;
        Services(int value) {
            this.value = value;
        }
        public int getValue(){
            return value;
        }
        public static Services fromValue(int value) {
            for (Services services : Services.values())
                if (services.getValue() == value)
                    return services;
            return Services.UNKNOWN;
        }
    }

    public enum DataChannelType {
        SOCKET_IO(1), LOCAL(2);

        private int value;
        DataChannelType(int value) {
            this.value = value;
        }
        public int getValue(){
            return value;
        }
        /**
         * An unknown value falls back to LOCAL rather than failing, so a constructor argument of 0
         * selects LOCAL.
         */
        public static DataChannelType fromValue(int value) {
            for (DataChannelType channelType : DataChannelType.values())
                if (channelType.getValue() == value)
                    return channelType;
            return DataChannelType.LOCAL;
        }
    }

    /* component name */
    public static final String COMPONENT_NAME = "DataChannelComponent";

    @Override
    public String getName() {
        return COMPONENT_NAME;
    }

    /* session */
    private Authenticator authenticator;
    /**
     * Null until login or startSession creates it, and set back to null by releaseSession; while
     * it is null, REMOTE and REMOTE_LIST fail with a reply.
     */
    private DataSession session;
    // 请求处理类型
    private List<Integer> handledTypes = Arrays.asList(
            CMessage.MessageType.REMOTE.getValue(),
            CMessage.MessageType.REMOTE_LIST.getValue()
    );

    /**
     * Single reusable packet created in onCreate; sendPacket overwrites its replyTo before each
     * send.
     */
    private DataPacket packet;

    /**
     * These values are only stored and passed to DataSessionFactory whenever a session is created.
     */
    private DataChannelType channelType;
    private String sessionId;
    private String serverHost;
    private String serverPath;
    private Context appContext;

    public DataChannelComponent(int channelType, String sessionId, String serverHost,
                                String serverPath, Context appContext) {
        this.channelType = DataChannelType.fromValue(channelType);
        this.sessionId = sessionId;
        this.serverHost = serverHost;
        this.serverPath = serverPath;
        this.appContext = appContext;
        // Runs onCreate here so the packet exists and the component is active before any message
        // can arrive.
        onCreate();
    }

    @Override
    protected List<Integer> getHandledTypes() {
        return handledTypes;
    }

    @Override
    protected void onMessage(CMessage xm) {
        dispatchMessage(xm);
    }

    @Override
    protected void onCreate() {
        packet = new DataPacket();
        setActive(true);
    }

    @Override
    protected void onReset() {
        Logger.t(COMPONENT_NAME).d("onReset!");
        // Drops the current session and authenticator, then reactivates so the component keeps
        // receiving messages; a later login creates a new session.
        releaseSession();
        setActive(true);
    }

    @Override
    protected void onDestroy() {
        Logger.t(COMPONENT_NAME).d("onDestroy!");
        // Unlike onReset, this does not reactivate the component.
        releaseSession();
    }

    /**
     * Static helper that builds a message addressed to this component with code 1000 and the user,
     * token and room parameters that handleLogin reads back. It sends the message with the
     * caller's callback and a timeout value of 10 * 1000.
     */
    public static void requestAuthLogin(String userId, String authToken, String workRoom,
                                        ComponentCallback callback) {
        CMessage xm = ComponentBus.obtainMessage(COMPONENT_NAME);
        xm.setCode(Services.AUTH_LOGIN.getValue());
        xm.putParam("user", userId);
        xm.putParam("token", authToken);
        xm.putParam("room", workRoom);
        ComponentBus.send(xm, callback, 10 * 1000);
    }

    private void dispatchMessage(CMessage xm) {
        // A code from 0 to 999 is read as a MessageType, anything else as a Service. For example,
        // 100 gives REMOTE and 1000 gives AUTH_LOGIN. -1 and 2000 are logged as unknown services.
        // In-range codes with no handled case, such as 20 or 500, are ignored without a reply.
        int prefix = xm.getCode();
        if (!CMessage.isValidType(prefix)) {
            Services service = Services.fromValue(prefix);
            switch (service) {
                case AUTH_LOGIN:
                    Logger.t(COMPONENT_NAME).d("AUTH_LOGIN!");
                    handleLogin(xm);
                    break;
                default:
                    Logger.t(COMPONENT_NAME).d("unknown required service![%d]", prefix);
                    break;
            }
        } else {
            CMessage.MessageType type = CMessage.MessageType.fromValue(prefix);
            switch (type) {
                case REMOTE:
                    com.pelnonor.audio.rt.component.core.message.ComponentMessage componentMessage =
                            xm.getParam("component_message");
                    // Replies with failure when the payload is missing or no session exists yet,
                    // for example before any login or after a reset.
                    if (componentMessage == null || session == null) {
                        ComponentBus.reply(xm.getReplyTo(), false, "data channel send error!");
                        break;
                    }
                    Logger.t(COMPONENT_NAME).d("REMOTE[%d]", componentMessage.type);
                    boolean success = session.sendMessage(
                            com.pelnonor.audio.rt.component.datachannel.util.PacketCodec.encode(componentMessage)
                            , false);
                    if (!success) {
                        ComponentBus.reply(xm.getReplyTo(), false, "data channel send error!");
                        break;
                    }
                    // If the message type expects an answer, the MessageIds counter, read after
                    // the send, is registered with the caller's replyTo in MessageRouter so the
                    // later response can be routed back. Otherwise the caller is told of success
                    // at once.
                    if (com.pelnonor.audio.rt.component.core.message.code.MessageCodes.needsResponse(componentMessage.type)) {
                        MessageRouter.getInstance().register(
                                com.pelnonor.audio.rt.component.core.id.MessageIds.counter.get(), xm.getReplyTo());
                    } else {
                        ComponentBus.reply(xm.getReplyTo(),true,"data channel send success!");
                    }
                    break;
                case REMOTE_LIST:
                    Logger.t(COMPONENT_NAME).d("REMOTE_LIST");
                    // The list must hold at least one message, because only the first element's
                    // type decides below whether a response is awaited for the whole batch.
                    List<com.pelnonor.audio.rt.component.core.message.ComponentMessage> msgList = xm.getParam("component_message_list");
                    if (session == null) {
                        ComponentBus.reply(xm.getReplyTo(), false, "data channel send error!");
                        break;
                    }
                    boolean send = session.sendMessage(
                            com.pelnonor.audio.rt.component.datachannel.util.PacketCodec.encodeList(msgList)
                            ,false);
                    if (!send) {
                        ComponentBus.reply(xm.getReplyTo(), false, "data channel send error!");
                        break;
                    }
                    if (com.pelnonor.audio.rt.component.core.message.code.MessageCodes.needsResponse(msgList.get(0).type)) {
                        MessageRouter.getInstance().register(
                                com.pelnonor.audio.rt.component.core.id.MessageIds.counter.get(), xm.getReplyTo());
                    } else {
                        ComponentBus.reply(xm.getReplyTo(),true,"data channel send success!");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void handleLogin(CMessage xm) {
        // Reads back the parameters set by requestAuthLogin. User and token must be non-empty;
        // room may be null here, but startSession rejects that later.
        String user = xm.getParam("user");
        String token = xm.getParam("token");
        String room = xm.getParam("room");
        if (user == null || TextUtils.isEmpty(user) || token == null || TextUtils.isEmpty(token)) {
            if (xm != null) {
                ComponentBus.reply(xm.getReplyTo(), false, "onLoginParamError");
            }
            return;
        }
        login(xm,user, token, room);
    }

    private void login(CMessage xm,final String user, final String token, final String room) {
        Logger.t(COMPONENT_NAME).d("login![%s][%s][%s]", user, "***", room);
        // On a first login the session is created and the packet carrying replyTo is sent before
        // authentication; startSession sends it again after success.
        if (session == null) {
            session = com.pelnonor.audio.rt.component.datachannel.util.DataSessionFactory.create(channelType, sessionId, serverHost, serverPath, appContext);
            sendPacket(xm, user);
        }
        // Kept in a field so releaseSession can cancel an authentication that is still in
        // progress.
        authenticator = session.getAuthenticator();
        authenticator.authenticate(user, token, room, new com.pelnonor.audio.rt.component.datachannel.session.AuthCallback() {
            @Override
            public void onAuthSuccess() {
                Logger.t(COMPONENT_NAME).d("[Session:%s]授权成功,参数为:%s", room, user);
                // Success hands over to startSession, which sends the packet with the caller's
                // replyTo and starts the session.
                startSession(user, room,xm);
            }

            @Override
            public void onAuthFailure(int errorCdoe) {
                Logger.t(COMPONENT_NAME).d("[Session:%s]授权失败,参数为:%s,Token:%s,Code:%d",
                        room, user, "***", errorCdoe);
                // Each failure callback replies false to the requester, then broadcasts a
                // component message built by MessageFactory from fixed codes. Here the reported
                // error code is passed as the second argument and the broadcast type is ERROR.
                if (xm != null) {
                    ComponentBus.reply(xm.getReplyTo(), false, "onAuthFailure");
                }
                Map<String, Object> params = new HashMap<>();
                params.put("component_message",
                        com.pelnonor.audio.rt.component.core.message.MessageFactory.create(300, errorCdoe)
                );
                ComponentBus.broadcast(CMessage.MessageType.ERROR, params);
            }

            @Override
            public void onAuthTokenFailed() {
                Logger.t(COMPONENT_NAME).d("[onAuthTokenFailed Session:%s]授权失败,参数为:%s,Token:%s token failed!",
                        room, user, "***");
                if (xm != null) {
                    ComponentBus.reply(xm.getReplyTo(), false, "onAuthTokenFailed");
                }
                Map<String, Object> params = new HashMap<>();
                params.put("component_message",
                        com.pelnonor.audio.rt.component.core.message.MessageFactory.create(308, 1001)
                );
                // Token failure is broadcast as WARNING, unlike the other two failure callbacks,
                // which use ERROR.
                ComponentBus.broadcast(CMessage.MessageType.WARNING, params);
            }
            @Override
            public void onAuthKickOut() {
                Logger.t(COMPONENT_NAME).d("onAuthKickOut");
                if (xm != null) {
                    ComponentBus.reply(xm.getReplyTo(), false, "onAuthKickOut");
                }
                Map<String, Object> params = new HashMap<>();
                params.put("component_message",
                        com.pelnonor.audio.rt.component.core.message.MessageFactory.create(305, 1002)
                );
                ComponentBus.broadcast(CMessage.MessageType.ERROR, params);
            }
        });
    }

    private void startSession(String user, String room,CMessage xm) {
        // Checks user and room only after authentication has already succeeded, so a login sent
        // without a room ends here with an "error" reply.
        if (user == null || TextUtils.isEmpty(user) || room == null || TextUtils.isEmpty(room)) {
            if (xm != null) {
                ComponentBus.reply(xm.getReplyTo(), false, "error");
            }
            return;
        }
        // Recreates the session if the field was cleared while authentication was pending.
        if (session == null) {
            session = com.pelnonor.audio.rt.component.datachannel.util.DataSessionFactory.create(channelType, sessionId, serverHost, serverPath, appContext);
        }

        // 先发送一个空包，用于更新replyTo
        sendPacket(xm, user);
        // Runs after sendPacket, so the packet with the current replyTo has been handed to the
        // session before it starts.
        session.start();
    }

    private void releaseSession() {
        // Cancels the authenticator before closing its session, and nulls both so later null
        // checks see that no session exists.
        if (authenticator != null) {
            authenticator.cancel();
            authenticator = null;
        }
        if (session != null) {
            session.close();
            session = null;
        }
    }

    /**
     * Requires a non-null session. Stores the user in PacketCodec's static state and the caller's
     * replyTo in the shared packet, then hands the packet to the session.
     */
    private void sendPacket(CMessage xm, String user) {
        com.pelnonor.audio.rt.component.datachannel.util.PacketCodec.setUser(user);
        packet.setReplyTo(xm.getReplyTo());
        session.send(packet);
    }
}
