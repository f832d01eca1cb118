/*
 * Packs a deferred operation into a Runnable: a case number picks the operation, and up to three
 * untyped references carry its target and arguments, which run() casts back to the types that case
 * expects. Cases 0 and 1 act on video rendering objects, and cases 2 to 4 send chat request or
 * conversation actions. Cases 5, 6, 8, 9, 11, 12, 13, 14 and the default parse a SignalMessage
 * from the server in firstArgument against the MilatroClient in secondArgument. Replies find their
 * waiting StatusListener or CallbackListener in ListenerRegistry by requestId, and pending
 * outgoing messages in the client's messagesById under the same key. Database writes are queued on
 * the client's event executor, while EventManager notifications go out at once, and many handlers
 * then refetch the affected conversation from the server.
 */
package org.webrtc;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.ChatRequest;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.Message;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.CallbackListener;
import com.milatro.widget.common.event.EventReceiver;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AgentResponseHandler;
import unnamed.AgentResponseListener;
import unnamed.ChatDatabase;
import unnamed.ConversationReloadCallback;
import unnamed.ConversationReloadHandler;
import unnamed.ConversationRefreshCallback;
import unnamed.ConversationRefreshHandler;
import unnamed.ConversationSyncCallback;
import unnamed.ConversationSyncHandler;
import unnamed.ConversationUpdateCallback;
import unnamed.ConversationUpsertCallback;
import unnamed.CreateConversationHandler;
import unnamed.CreateConversationListener;
import unnamed.LastMessageRefreshCallback;
import unnamed.LastMessageRefreshHandler;
import unnamed.LastMessageUpdateCallback;
import unnamed.LastMessageUpdateHandler;
import unnamed.ListenerRegistry;
import unnamed.MessageStatusTask;
import unnamed.MessageUpdateTask;
import unnamed.ParticipantJoinTask;
import unnamed.ParticipantTask;
import unnamed.RequestBuilder2;
import unnamed.SignalMessage;
import unnamed.MilatroUtils;
import unnamed.WebRtcEventHandler;

/**
 * Runs one of several deferred tasks, mostly handlers for chat server responses, selected by {@code caseId}.
 */
public final class MilatroTaskRunnable implements Runnable
{
	/**
	 * Selects the branch in run(); 0 to 14 have their own cases, and every other value, including
	 * negatives, runs the default handler.
	 */
	public final int	caseId;
	/**
	 * Receiver object for cases 0 to 4, 7 and 10; the SignalMessage handlers ignore it and read
	 * only firstArgument and secondArgument.
	 */
	public final Object	target;
	public final Object	firstArgument;
	public final Object	secondArgument;

	/**
	 * Parameter order is target, caseId, then the two arguments; case 9 relies on this when it
	 * queues case 10 with the client as target, the conversation id first and the message second.
	 */
	public MilatroTaskRunnable(final Object target, final int caseId, final Object firstArgument, final Object secondArgument)
	{
		this.caseId = caseId;
		this.target = target;
		this.firstArgument = firstArgument;
		this.secondArgument = secondArgument;
	}

	@Override
	public final void run()
	{
		switch(this.caseId)
		{
			// The latch is counted down before the frame listener is removed, so a thread waiting
			// on it may resume before the removal has finished.
			case 0:
				((CountDownLatch) this.firstArgument).countDown();
				((EglRenderer) this.target).removeFrameListener((EglRenderer.FrameListener) this.secondArgument);
			break;
			case 1:
				((VideoFrame.I420Buffer) this.firstArgument).release();
				((VideoFileRenderer) this.target).onFrame((VideoFrame) this.secondArgument);
			break;
			case 2:
				((ChatRequest) this.target).sendDecline((StatusListener) this.firstArgument, (MilatroClient) this.secondArgument);
			break;
			case 3:
				((ChatRequest) this.target).sendAnswer((CallbackListener) this.firstArgument, (MilatroClient) this.secondArgument);
			break;
			// Unlike cases 2 and 3, this case takes the client first and the listener second.
			case 4:
				((Conversation) this.target).sendContinueChatting((MilatroClient) this.firstArgument, (CallbackListener) this.secondArgument);
			break;
			// Reply to an accept or decline sent for a chat request: a nonzero r reports an error
			// to whichever listeners are registered for requestId, and on success the answer flag
			// picks the accept or the decline path.
			case 5:
			{
				final SignalMessage signalMessage = (SignalMessage) this.firstArgument;
				signalMessage.parseBody();
				final MilatroClient client = (MilatroClient) this.secondArgument;
				try
				{
					// Any JSONException from these reads or later ones skips the rest of the case
					// and is logged by the catch below, with no listener called.
					int requestId = signalMessage.getInt("requestId");
					int statusCode = signalMessage.getInt("r");
					boolean isAccepted = signalMessage.getBoolean("answer");
					CallbackListener callbackListener = ListenerRegistry.callbackListeners.get(requestId);
					StatusListener statusListener = ListenerRegistry.statusListeners.get(requestId);
					if (statusCode != 0)
					{
						if (callbackListener != null)
						{
							// The error text is the reply's "message" field, or an empty string
							// when the body has no parsed JSON or no such field.
							callbackListener.onError(new MilatroError(statusCode, signalMessage.json != null ? signalMessage.json.optString("message", "") : ""));
						}
						if (statusListener != null)
						{
							statusListener.onError(new MilatroError(statusCode, signalMessage.json != null ? signalMessage.json.optString("message", "") : ""));
						}
					}
					else
					{
						final String convId = signalMessage.getStringOrEmpty("convId");
						// With no listener registered for requestId, the reply goes to
						// EventManager as a request handled on another device, but only when the
						// client still holds a ChatRequest for convId; otherwise it is dropped.
						if (isAccepted)
						{
							if (callbackListener != null)
							{
								// The accepting caller is not called here directly; its listener
								// is wrapped in AgentResponseListener and handed to the
								// conversation fetch.
								client.getConversationFromServer(convId, new AgentResponseListener(callbackListener));
							}
							else
							{
								final ChatRequest chatRequest = client.chatRequests.get(convId);
								if (chatRequest != null)
								{
									EventManager.notifyRequestHandledOnAnotherDevice(client, chatRequest, ChatRequest.State.ACCEPTED);
								}
							}
						}
						else
						{
							if (statusListener != null)
							{
								statusListener.onSuccess();
							}
							else
							{
								final ChatRequest chatRequest = client.chatRequests.get(convId);
								if (chatRequest != null)
								{
									EventManager.notifyRequestHandledOnAnotherDevice(client, chatRequest, ChatRequest.State.REJECTED);
								}
							}
						}
					}
				}
				catch(JSONException e)
				{
					Logger.getLogger(AgentResponseHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
			// Reply to a create-conversation request; r of 0 or 2 counts as success, and any other
			// value goes to the registered listener's onError with the reply's message text.
			case 6:
			{
				final SignalMessage createConvMgs = (SignalMessage) this.firstArgument;
				createConvMgs.parseBody();
				final MilatroClient milatroClient = (MilatroClient) this.secondArgument;
				try
				{
					final int status = createConvMgs.getInt("r");
					Integer requestId = createConvMgs.getInt("requestId");
					String errMsg = createConvMgs.getStringOrEmpty("message");
					CallbackListener createListener = ListenerRegistry.callbackListeners.get(requestId);
					if (status == 0 || status == 2)
					{
						String convId = createConvMgs.getStringOrEmpty("convId");
						// When r is 2 and convId is empty, the id is taken from "group", and if
						// that is empty too, from info.id; for example convId "", group "" and
						// info {"id":"c7"} fetch conversation "c7".
						if (MilatroUtils.isEmptyValue(convId) && status == 2)
						{
							convId = createConvMgs.getStringOrEmpty("group");
							JSONObject info = createConvMgs.getJsonObject("info");
							if (!MilatroUtils.isEmptyValue(info))
							{
								String tempConvId = info.optString("id");
								if (MilatroUtils.isEmptyValue(convId))
								{
									convId = tempConvId;
								}
							}
						}
						// createListener is wrapped here even when it is null, and nothing in this
						// case calls it on the success path.
						milatroClient.getConversationFromServer(convId, new CreateConversationListener(createListener, milatroClient));
					}
					else
					{
						if (createListener != null)
						{
							createListener.onError(new MilatroError(status, errMsg));
						}
					}
				}
				catch(JSONException e)
				{
					Logger.getLogger(CreateConversationHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
			case 7:
				((com.milatro.widget.common.event.EventManager) this.target).registerEvent((EventReceiver) this.firstArgument, (String) this.secondArgument);
			break;
			// Reply to a request that updates a pending message: success stamps the message with
			// the current time, queues MessageStatusTask with mode 3, notifies observers of an
			// UPDATE and refetches its conversation.
			case 8:
			{
				final SignalMessage lastMgsUpdateMgs = (SignalMessage) this.firstArgument;
				final MilatroClient client1 = (MilatroClient) this.secondArgument;
				lastMgsUpdateMgs.parseBody();
				try
				{
					int statusCode = lastMgsUpdateMgs.getInt("r");
					Integer requestId = lastMgsUpdateMgs.getInt("requestId");
					final StatusListener statusListener1 = ListenerRegistry.statusListeners.get(requestId);
					if (statusCode == 0)
					{
						if (statusListener1 != null)
						{
							statusListener1.onSuccess();
						}
						// Pending messages are keyed by requestId, and after a success the entry
						// is removed whether or not a message was found; after a failure it stays.
						Message message = client1.messagesById.get(requestId);
						if (message != null)
						{
							message.updatedAt = System.currentTimeMillis();
							client1.runOnEventExecutor(new MessageStatusTask(3, client1, message));
							EventManager.notifyChange(client1, new MilatroChange(MilatroChange.Type.UPDATE, message));
							client1.getConversationFromServer(message.getConversationId(), new LastMessageUpdateCallback(client1, message));
						}
						client1.messagesById.remove(requestId);
					}
					else
					{
						if (statusListener1 != null)
						{
							statusListener1.onError(new MilatroError(statusCode, lastMgsUpdateMgs.getString("message")));
						}
					}
				}
				catch(JSONException e)
				{
					Logger.getLogger(LastMessageUpdateHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
			// Reply to a send-message request: success copies the server's conversation id,
			// message id, creation time and sequence into the pending message and marks it SENT,
			// while failure removes it locally.
			case 9:
			{
				final SignalMessage signalMessage2 = (SignalMessage) this.firstArgument;
				signalMessage2.parseBody();
				final MilatroClient client2 = (MilatroClient) this.secondArgument;
				try
				{
					int status = signalMessage2.getInt("r");
					Integer requestId = signalMessage2.getInt("requestId");
					String convId = signalMessage2.getString("convId");
					String localId = signalMessage2.getString("localDbId");
					final StatusListener statusListener2 = ListenerRegistry.statusListeners.get(requestId);
					// changeEventListeners is replaced with a new list whenever isEmptyValue reports it
					// empty.
					if (MilatroUtils.isEmptyValue(client2.changeEventListeners))
					{
						client2.changeEventListeners = new ArrayList<>();
					}
					Message message = client2.messagesById.get(requestId);
					if (status == 0)
					{
						if (statusListener2 != null)
						{
							statusListener2.onSuccess();
						}
						// The conversation is refetched on success even when no pending message
						// matches requestId.
						client2.getConversationFromServer(convId, new ConversationSyncCallback(client2));
						String msgId = signalMessage2.getString("msgId");
						// A missing "seq" gives 0, while a missing "created" makes org.json
						// getLong throw into the catch, so none of the message fields below are
						// updated.
						int seqId = signalMessage2.getIntOrZero("seq");
						long createdAt = 0;
						if (signalMessage2.json != null)
						{
							createdAt = signalMessage2.json.getLong("created");
						}
						if (message == null)
						{
							// Without a pending message there is nothing to update, and the case
							// returns before the messagesById removal below.
							return;
						}
						message.conversationId = convId;
						message.conversationLocalId = localId;
						message.id = msgId;
						message.setCreatedAt(createdAt);
						message.updatedAt = createdAt;
						message.sequence = seqId;
						message.setState(Message.State.SENT);
						EventManager.notifyChange(client2, new MilatroChange(MilatroChange.Type.UPDATE, message));
						client2.runOnEventExecutor(new MessageStatusTask(4, client2, message));
					}
					else
					{
						if (statusListener2 != null)
						{
							statusListener2.onError(new MilatroError(status, "Failed to send a message"));
						}
						if (message == null)
						{
							return;
						}
						// Local removal is queued as case 10 on the event executor, while the
						// DELETE notification below goes out at once, so observers may hear of it
						// before the database row is gone.
						client2.runOnEventExecutor(new MilatroTaskRunnable(client2, 10, convId, message));
						EventManager.notifyChange(client2, new MilatroChange(MilatroChange.Type.DELETE, message));
					}
					client2.messagesById.remove(requestId);
				}
				catch(JSONException e)
				{
					Logger.getLogger(ConversationSyncHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
			// Deletes one message, matched by its local id, from the current user's rows of the
			// given conversation.
			case 10:
			{
				final MilatroClient milatroClient1 = (MilatroClient) this.target;
				final String convId1 = (String) this.firstArgument;
				final Message message = (Message) this.secondArgument;
				ChatDatabase.getInstance(milatroClient1.context).deleteMessages(convId1, milatroClient1.getUserId(), new String[]{message.getLocalId()});
			}
			break;
			// Push that a message's content was edited; newContent holds a JSON string whose
			// "content" field becomes the message text, for example {"content":"hi"} gives text
			// "hi".
			case 11:
			{
				final SignalMessage signalMessage3 = (SignalMessage) this.firstArgument;
				signalMessage3.parseBody();
				final MilatroClient client3 = (MilatroClient) this.secondArgument;
				try
				{
					String convId = signalMessage3.getString("convId");
					String msgId = signalMessage3.getString("msgId");
					String content = signalMessage3.getString("newContent");
					ChatDatabase db = ChatDatabase.getInstance(client3.context);
					// Empty newContent ends the case with no change, and a message not stored
					// locally is skipped as well.
					if (!MilatroUtils.isEmptyValue(content))
					{
						JSONObject contentMsg = new JSONObject(content);
						String tempString = contentMsg.getString("content");

						Message message1 = db.findMessageByIds(convId, msgId, client3.getUserId());
						if (message1 != null)
						{
							message1.text = tempString;
							// The stored row is rewritten through MessageUpdateTask with mode 0 on
							// the event executor, after which observers get UPDATE and the
							// conversation is refetched.
							client3.runOnEventExecutor(new MessageUpdateTask(db, message1, 0));
							EventManager.notifyChange(client3, new MilatroChange(MilatroChange.Type.UPDATE, message1));
							client3.getConversationFromServer(convId, new LastMessageRefreshCallback(client3, message1));
						}
					}
				}
				catch(JSONException e)
				{
					Logger.getLogger(LastMessageRefreshHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
			// Reply to a request to delete messages: on success each id in msgIds that exists
			// locally is announced as DELETE, then all ids go in one ParticipantTask with mode 1
			// and the conversation is refetched.
			case 12:
			{
				final SignalMessage signalMessage4 = (SignalMessage) this.firstArgument;
				signalMessage4.parseBody();
				final MilatroClient client4 = (MilatroClient) this.secondArgument;
				try
				{
					int status = signalMessage4.getInt("r");
					Integer requestId = signalMessage4.getInt("requestId");
					final StatusListener statusListener3 = ListenerRegistry.statusListeners.get(requestId);
					ChatDatabase db = ChatDatabase.getInstance(client4.context);
					if (status == 0)
					{
						if (statusListener3 != null)
						{
							statusListener3.onSuccess();
						}
						String convId = signalMessage4.getString("convId");
						// msgIds must be a JSONArray; any other value type fails this cast with
						// ClassCastException, which the JSONException catch does not handle.
						JSONArray msgIds = (JSONArray) signalMessage4.get("msgIds");
						// When msgIds is empty, nothing past the listener call happens.
						if (!MilatroUtils.isEmptyValue(msgIds))
						{
							String[] removeMsgIds = new String[msgIds.length()];
							for (int i = 0; i < msgIds.length(); i++)
							{
								removeMsgIds[i] = msgIds.getString(i);
								Message message1 = db.findMessageByIds(convId, removeMsgIds[i], client4.getUserId());
								if (message1 != null)
								{
									EventManager.notifyChange(client4, new MilatroChange(MilatroChange.Type.DELETE, message1));
								}
							}
							client4.runOnEventExecutor(new ParticipantTask(db, convId, client4, removeMsgIds, 1));
							client4.getConversationFromServer(convId, new ConversationRefreshCallback(client4));
						}
					}
					else
					{
						if (statusListener3 != null)
						{
							statusListener3.onError(new MilatroError(status, signalMessage4.getString("message")));
						}
					}
				}
				catch(JSONException e)
				{
					Logger.getLogger(ConversationRefreshHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
			// Push of a new message from a participant; this case has no try block and reads its
			// fields through OrEmpty, OrZero and opt accessors, so missing fields give empty
			// strings, zero or null.
			case 13:
			{
				final SignalMessage signalMessage5 = (SignalMessage) this.firstArgument;
				final MilatroClient client5 = (MilatroClient) this.secondArgument;
				signalMessage5.parseBody();
				final ChatDatabase db = ChatDatabase.getInstance(client5.context);
				final String from = signalMessage5.getStringOrEmpty("from");
				final String name = signalMessage5.getStringOrEmpty("displayName");
				final String avatar = signalMessage5.getStringOrEmpty("avatarUrl");
				final String role = signalMessage5.getStringOrEmpty("role");
				User participant = new User(from);
				participant.setName(name);
				participant.setAvatarUrl(avatar);
				String convId = signalMessage5.getStringOrEmpty("convId");
				String msgId = signalMessage5.getStringOrEmpty("msgId");
				long created = signalMessage5.json != null ? signalMessage5.json.optLong("createdTime") : 0L;
				long seq = signalMessage5.json != null ? signalMessage5.json.optLong("seq") : 0L;
				JSONObject msgObj = signalMessage5.getJsonObject("message");
				Message.MsgType status = Message.MsgType.RECEIVE;
				// Messages whose sender is the current user are stored as SEND and marked SENT;
				// all others are RECEIVE and DELIVERED.
				if (from.equals(client5.getUserId()))
				{
					status = Message.MsgType.SEND;
				}
				// The participant is recorded through ParticipantJoinTask even when the push
				// carries no message object.
				client5.runOnEventExecutor(new ParticipantJoinTask(db, participant, from, client5, convId, seq, role));
				if (msgObj != null)
				{
					String content = "";
					String fileUrl = "";
					String thumbnailUrl = "";
					String contact = "";
					String fileName = "";
					String stickerName = "";
					String stickerCategory = "";
					int duration = 0;
					float imgRatio = 0;
					double lat = 0;
					double lon = 0;
					long fileLength = 0;
					String fileId = "";
					content = msgObj.optString("content", "");
					Message.Type type = Message.Type.getType(signalMessage5.getIntOrZero("type"));
					// Types not listed here keep only the "content" text, while the conversation,
					// rating and notification types store the whole message object as text
					// instead.
					switch(type)
					{
						case CREATE_CONVERSATION:
						case RENAME_CONVERSATION:
						case RATING:
						case NOTIFICATION:
							content = msgObj.toString();
						break;
						case STICKER:
							JSONObject stickerObj = msgObj.optJSONObject("sticker");
							if (stickerObj != null)
							{
								stickerCategory = stickerObj.optString("category");
								stickerName = stickerObj.optString("name");
							}
						break;
						case PHOTO:
							JSONObject photoObj = msgObj.optJSONObject("photo");
							if (photoObj != null)
							{
								// optDouble returns NaN when "ratio" is absent, so in that case
								// imgRatio becomes NaN rather than 0.
								imgRatio = (float) photoObj.optDouble("ratio");
								fileUrl = photoObj.optString("filePath");
								thumbnailUrl = photoObj.optString("thumbnail");
								fileId = photoObj.optString("file_id");
							}
						break;
						case VIDEO:
							JSONObject vidObj = msgObj.optJSONObject("video");
							if (vidObj != null)
							{
								imgRatio = (float) vidObj.optDouble("ratio");
								fileUrl = vidObj.optString("filePath");
								duration = vidObj.optInt("duration");
								thumbnailUrl = vidObj.optString("thumbnail");
								fileId = vidObj.optString("file_id");
								fileName = vidObj.optString("filename");
							}
						break;
						case AUDIO:
							JSONObject audOb = msgObj.optJSONObject("audio");
							if (audOb != null)
							{
								fileUrl = audOb.optString("filePath");
								duration = audOb.optInt("duration");
								fileId = audOb.optString("file_id");
								fileName = audOb.optString("filename");
							}
						break;
						case LOCATION:
							JSONObject locOb = msgObj.optJSONObject("location");
							if (locOb != null)
							{
								lat = locOb.optDouble("lat");
								lon = locOb.optDouble("lon");
							}
						break;
						case CONTACT:
							JSONObject contOb = msgObj.optJSONObject("contact");
							if (contOb != null)
							{
								contact = contOb.optString("vcard");
							}
						break;
						case FILE:
							JSONObject fileOb = msgObj.optJSONObject("file");
							if (fileOb != null)
							{
								fileUrl = fileOb.optString("filePath");
								fileName = fileOb.optString("filename");
								fileLength = fileOb.optLong("length");
								fileId = fileOb.optString("file_id");
							}
						break;
					}
					Message message = new Message();
					message.conversationId = convId;
					message.id = msgId;
					message.setCreatedAt(created);
					message.sender = participant;
					message.sequence = seq;
					message.text = content;
					message.type = type;
					message.msgType = status;
					if (status == Message.MsgType.RECEIVE)
					{
						message.setState(Message.State.DELIVERED);
					}
					else
					{
						message.setState(Message.State.SENT);
					}
					message.setLatitude(lat);
					message.setLongitude(lon);
					message.setFileUrl(fileUrl);
					message.setThumbnailUrl(thumbnailUrl);
					message.setDuration(duration);
					message.setImageRatio(imgRatio);
					message.setContact(contact);
					message.setFileName(fileName);
					message.setFileLength(fileLength);
					message.fileId = fileId;
					message.clientId = client5.getUserId();
					message.setStickerCategory(stickerCategory);
					message.setStickerName(stickerName);
					JSONObject customData = msgObj.optJSONObject("metadata");
					if (customData != null)
					{
						message.setCustomData(customData);
					}
					if (status == Message.MsgType.RECEIVE)
					{
						int sessionTime;
						// The shared counter is incremented under callbackLock so each reported
						// message gets its own number; if it is 4 beforehand, this report uses 5.
						synchronized(ListenerRegistry.callbackLock)
						{
							sessionTime = ++ListenerRegistry.sessionTime;
						}
						RequestBuilder2.reportMessage(sessionTime, client5, message);
					}
					// The insert is queued with MessageUpdateTask mode 1, the INSERT notification
					// is sent at once, and the conversation is then upserted from the server.
					client5.runOnEventExecutor(new MessageUpdateTask(db, message, 1));
					EventManager.notifyChange(client5, new MilatroChange(MilatroChange.Type.INSERT, message));
					client5.getConversationFromServer(convId, new ConversationUpsertCallback(db, convId, client5));
				}
			}
			break;
			// Push that messages were removed; like case 12 but with no status or listener, it
			// announces each locally found id as DELETE, then queues ParticipantTask with mode 2
			// and reloads the conversation.
			case 14:
			{
				final SignalMessage signalMessage6 = (SignalMessage) this.firstArgument;
				signalMessage6.parseBody();
				final MilatroClient client6 = (MilatroClient) this.secondArgument;
				try
				{
					String convId = signalMessage6.getString("convId");
					JSONArray msgIds = (JSONArray) signalMessage6.get("msgIds");
					ChatDatabase db = ChatDatabase.getInstance(client6.context);
					if (!MilatroUtils.isEmptyValue(msgIds))
					{
						String[] msgIdsArray = new String[msgIds.length()];
						for (int i = 0; i < msgIds.length(); i++)
						{
							msgIdsArray[i] = msgIds.getString(i);
							Message message1 = db.findMessageByIds(convId, msgIdsArray[i], client6.getUserId());
							if (message1 != null)
							{
								EventManager.notifyChange(client6, new MilatroChange(MilatroChange.Type.DELETE, message1));
							}
						}
						client6.runOnEventExecutor(new ParticipantTask(db, convId, client6, msgIdsArray, 2));
						client6.getConversationFromServer(convId, new ConversationReloadCallback(client6));
					}
				}
				catch(JSONException e)
				{
					Logger.getLogger(ConversationReloadHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
			// Reply to a message report request; on success the pending message gets
			// MessageStatusTask mode 5 and its conversation is refetched, and its messagesById
			// entry is removed only when it was found.
			default:
			{
				final SignalMessage webRtcMsg = (SignalMessage) this.firstArgument;
				webRtcMsg.parseBody();
				final MilatroClient client7 = (MilatroClient) this.secondArgument;
				try
				{
					final int status = webRtcMsg.getInt("r");
					Integer requestId = webRtcMsg.getInt("requestId");
					StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
					if (status == 0)
					{
						if (listener != null)
						{
							listener.onSuccess();
						}
						Message message = client7.messagesById.get(requestId);
						if (message != null)
						{
							client7.runOnEventExecutor(new MessageStatusTask(5, client7, message));
							String convId = message.getConversationId();
							client7.getConversationFromServer(convId, new ConversationUpdateCallback(client7));
							client7.messagesById.remove(requestId);
						}
					}
					else
					{
						if (listener != null)
						{
							// The server's status and text are not passed on; on this path the
							// listener gets code -1 with a fixed message.
							listener.onError(new MilatroError(-1, "Failed to send a message report."));
						}
					}
				}
				catch(JSONException e)
				{
					Logger.getLogger(WebRtcEventHandler.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			break;
		}
	}
}
