/*
 * Stores users, messages, conversations and conversation participants in a local SQLite database
 * through one shared SQLiteOpenHelper, taking every SQL statement, table name and column name from
 * StringDecoder by index. Model objects are flattened into ContentValues for inserts and updates,
 * and are rebuilt from Cursor rows by fixed column positions, so each mapper depends on the column
 * order of the query that feeds it. saveConversation ties the pieces together: it inserts or
 * updates each participant's user row and participant row, passes the highest received and seen
 * sequences of the other participants to updateMessageState, then inserts or updates the
 * conversation row. Callers reach the database through getInstance, and the constructor opens both
 * handles.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.StringDecoder;

import com.milatro.messaging.ChannelType;
import com.milatro.messaging.ChatStatus;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.Message;
import com.milatro.messaging.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatDatabase extends SQLiteOpenHelper {

	/**
	 * Passed to SQLiteOpenHelper as the schema version; raising it makes the helper call onUpgrade
	 * with the stored version, so each increase needs a matching block at the end of onUpgrade.
	 */
	private static final int VERSION = 18;

	/**
	 * Set once, under the class lock in getInstance; saveConversation does its participant work
	 * through this field, so getInstance must have run before saveConversation is called.
	 */
	public static ChatDatabase instance;

	/**
	 * Both handles are opened in the constructor and held for the object's lifetime; on Android
	 * getReadableDatabase hands back the already-open writable database when writing is possible.
	 */
	public final SQLiteDatabase writeDb;
	public final SQLiteDatabase readDb;

	// KEYS IN JSON
	public static final String CONTENT_KEY    = "content";
	/**
	 * Read by conversationFromCursor: CONTENT_KEY and TEXT_KEY give the preview text, each type
	 * key selects a nested object for one message type, and the remaining keys name fields inside
	 * that object.
	 */
	public static final String PHOTO_TYPE_KEY = null;
	public static final String VIDEO_TYPE_KEY = "video";
	public static final String FILE_TYPE_KEY  = "file";
	public static final String AUDIO_TYPE_KEY = "audio";
	public static final String STICKER_TYPE_KEY = "sticker";
	public static final String VCARD_KEY      = "vcard";
	public static final String LOCATION_KEY   = "location";
	public static final String TEXT_KEY       = "text";
	public static final String LATITUDE_KEY   = "lat";
	public static final String LONGITUDE_KEY  = "lon";
	public static final String FILE_PATH_KEY  = "filePath";
	public static final String THUMBNAIL_KEY  = null;
	public static final String STICKER_ID_KEY = null;
	public static final String STICKER_NAME_KEY = "name";
	public static final String DURATION_KEY   = "duration";
	public static final String IMAGE_RATIO_KEY= "ratio";
	public static final String CONTACT_TYPE_KEY = null;
	public static final String METADATA_KEY   = "metadata";
	public static final String FILE_LENGTH_KEY = null;
	public static final String FILENAME_KEY   = "filename";
	public static final String FILE_URL_KEY   = null;

	static {
		// Runs when the class is first initialized, so the registration happens before any
		// StringDecoder.decode call in this class.
		StringDecoder.register(ChatDatabase.class, 19481, 19486);
	}

	public ChatDatabase(Context context) {
		// The database file name is the app's package name followed by a decoded suffix; the null
		// factory gives default cursors.
		super(context, context.getPackageName() + StringDecoder.decode(1765), null, VERSION);
		
		// Opening here makes the constructor run onCreate or onUpgrade right away, so construction
		// can be slow and can throw SQLiteException when the file cannot be opened.
		writeDb = getWritableDatabase();
		readDb = getReadableDatabase();
	}

	public static ChatDatabase getInstance(Context context) {
		// Locking on the class object stops two threads from each building a helper; only the
		// first caller's context is used, and later calls get the same object whatever context
		// they pass.
		synchronized(ChatDatabase.class) {
			if(instance == null) {
				instance = new ChatDatabase(context);
			}

			return instance;
		}
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper calls this only when the database file is new, inside a transaction,
		// and a fresh install skips onUpgrade, so these statements must produce the current
		// VERSION schema on their own. They run in order, so a statement can rely on the ones
		// before it.
		db.execSQL(StringDecoder.decode(1858));
		db.execSQL(StringDecoder.decode(1859));
		db.execSQL(StringDecoder.decode(1860));
		db.execSQL(StringDecoder.decode(1861));
		db.execSQL(StringDecoder.decode(1862));
		db.execSQL(StringDecoder.decode(1863));
		db.execSQL(StringDecoder.decode(1864));
		db.execSQL(StringDecoder.decode(1865));
		db.execSQL(StringDecoder.decode(1866));
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each block runs when the stored version is at or below its number and the target is
		// above it, so the steps chain: upgrading from 5 to 18 runs the blocks for 5 through 17 in
		// that order, and a fresh install at 18 runs none.
		if(oldVersion == 1 && newVersion >= 2) {
			db.execSQL(StringDecoder.decode(1867));
		}

		if(oldVersion <= 2 && newVersion > 2) {
			db.execSQL(StringDecoder.decode(1868));
			db.execSQL(StringDecoder.decode(1869));
		}

		if(oldVersion <= 3 && newVersion > 3) {
			// This step alone is wrapped: a failure is logged at SEVERE and the upgrade goes on,
			// whereas an exception from any other step leaves onUpgrade, and the helper's
			// transaction is not committed, so the stored version stays unchanged.
			try {
				db.execSQL(StringDecoder.decode(1870));
			} catch (Exception e) {
				Logger.getLogger(ChatDatabase.class.getName()).log(Level.SEVERE, (String) null, e);
			}
		}

		if(oldVersion <= 4 && newVersion > 4) {
			db.execSQL(StringDecoder.decode(1871));
			db.execSQL(StringDecoder.decode(1872));
		}

		if(oldVersion <= 5 && newVersion > 5) {
			db.execSQL(StringDecoder.decode(1873));
		}

		if(oldVersion <= 6 && newVersion > 6) {
			db.execSQL(StringDecoder.decode(1874));
		}

		if(oldVersion <= 7 && newVersion > 7) {
			db.execSQL(StringDecoder.decode(1875));
		}

		if(oldVersion <= 8 && newVersion > 8) {
			db.execSQL(StringDecoder.decode(1876));
			db.execSQL(StringDecoder.decode(1877));
			db.execSQL(StringDecoder.decode(1878));
			db.execSQL(StringDecoder.decode(1879));
		}

		if(oldVersion <= 9 && newVersion > 9) {
			db.execSQL(StringDecoder.decode(1880));
			db.execSQL(StringDecoder.decode(1881));
			db.execSQL(StringDecoder.decode(1882));
		}

		if(oldVersion <= 10 && newVersion > 10) {
			db.execSQL(StringDecoder.decode(1883));
			db.execSQL(StringDecoder.decode(1884));
		}

		if(oldVersion <= 11 && newVersion > 11) {
			db.execSQL(StringDecoder.decode(1885));
		}

		if(oldVersion <= 12 && newVersion > 12) {
			db.execSQL(StringDecoder.decode(1886));
			db.execSQL(StringDecoder.decode(1887));
		}

		if(oldVersion <= 13 && newVersion > 13) {
			db.execSQL(StringDecoder.decode(1888));
			db.execSQL(StringDecoder.decode(1889));
			db.execSQL(StringDecoder.decode(1890));
			db.execSQL(StringDecoder.decode(1891));
		}

		// Nine statements for this step, run in order.
		if(oldVersion <= 14 && newVersion > 14) {
			db.execSQL(StringDecoder.decode(1892));
			db.execSQL(StringDecoder.decode(1893));
			db.execSQL(StringDecoder.decode(1894));
			db.execSQL(StringDecoder.decode(1895));
			db.execSQL(StringDecoder.decode(1896));
			db.execSQL(StringDecoder.decode(1897));
			db.execSQL(StringDecoder.decode(1898));
			db.execSQL(StringDecoder.decode(1899));
			db.execSQL(StringDecoder.decode(1900));
		}

		if(oldVersion <= 15 && newVersion > 15) {
			db.execSQL(StringDecoder.decode(1901));
		}

		if(oldVersion <= 16 && newVersion > 16) {
			db.execSQL(StringDecoder.decode(1902));
		}

		if(oldVersion <= 17 && newVersion > 17) {
			db.execSQL(StringDecoder.decode(1903));
		}

	}

	/**
	 * Writes every field, null ones included, since ContentValues.put with a null value stores SQL
	 * NULL; SQLiteDatabase.insert returns -1 instead of throwing on a constraint conflict, and the
	 * result is not checked.
	 */
	public final void insertUser(User user) {
		ContentValues values = new ContentValues();
		values.put(StringDecoder.decode(1904), user.getUserId());
		values.put(StringDecoder.decode(1905), user.getName());
		values.put(StringDecoder.decode(1906), user.getAvatarUrl());
		values.put(StringDecoder.decode(1907), user.getEmail());
		values.put(StringDecoder.decode(1908), user.getPhone());
		values.put(StringDecoder.decode(1909), user.getLocation());
		values.put(StringDecoder.decode(1910), user.getBrowser());
		values.put(StringDecoder.decode(1911), user.getPlatform());
		values.put(StringDecoder.decode(1912), user.getDevice());
		values.put(StringDecoder.decode(1913), user.getIpAddress());
		values.put(StringDecoder.decode(1914), user.getHostName());
		values.put(StringDecoder.decode(1915), user.getUserAgent() != null?user.getUserAgent():null);
		writeDb.insert(StringDecoder.decode(1916), null, values);
	}

   /**
    * Only non-null fields are copied, so a null in the given User keeps the stored value rather
    * than clearing it; for example, a User carrying just a new name updates that one column.
    */
   public final void updateUser(User user) {
      ContentValues values = new ContentValues();
      if(user.getName() != null) {
         values.put(StringDecoder.decode(1834), user.getName());
      }

      if(user.getAvatarUrl() != null) {
         values.put(StringDecoder.decode(1835), user.getAvatarUrl());
      }

      if(user.getEmail() != null) {
         values.put(StringDecoder.decode(1836), user.getEmail());
      }

      if(user.getPhone() != null) {
         values.put(StringDecoder.decode(1837), user.getPhone());
      }

      if(user.getLocation() != null) {
         values.put(StringDecoder.decode(1838), user.getLocation());
      }

      if(user.getBrowser() != null) {
         values.put(StringDecoder.decode(1839), user.getBrowser());
      }

      if(user.getPlatform() != null) {
         values.put(StringDecoder.decode(1840), user.getPlatform());
      }

      if(user.getDevice() != null) {
         values.put(StringDecoder.decode(1841), user.getDevice());
      }

      if(user.getIpAddress() != null) {
         values.put(StringDecoder.decode(1842), user.getIpAddress());
      }

      if(user.getHostName() != null) {
         values.put(StringDecoder.decode(1843), user.getHostName());
      }

      if(user.getUserAgent() != null) {
         values.put(StringDecoder.decode(1844), user.getUserAgent());
      }

      // SQLiteDatabase.update throws IllegalArgumentException on empty values, so a User with
      // every field null runs no statement at all.
      if(values.size() != 0) {
    	  String userIdWhereClause = StringDecoder.decode(1846);
         writeDb.update(StringDecoder.decode(1845), values, userIdWhereClause, new String[]{user.getUserId()});
      }

   }

	/**
	 * Returns null when the query yields no row; otherwise the user id comes from the argument and
	 * the profile fields from columns 2 to 12, so the query must return them in that order.
	 */
	public final User findUser(String userId) {
		Cursor cursor = readDb.rawQuery(StringDecoder.decode(1807), new String[]{userId});
		User user = null;
		if(cursor.moveToFirst()) {
			user = new User(userId);
			user.setName(cursor.getString(2));
			user.setAvatarUrl(cursor.getString(3));
			user.setEmail(cursor.getString(4));
			user.setPhone(cursor.getString(5));
			user.setLocation(cursor.getString(6));
			user.setBrowser(cursor.getString(7));
			user.setPlatform(cursor.getString(8));
			user.setDevice(cursor.getString(9));
			user.setIpAddress(cursor.getString(10));
			user.setHostName(cursor.getString(11));
			user.setUserAgent(cursor.getString(12));
		}

		// Closed on both the found and not-found paths before returning, because the User has
		// already been copied out of the cursor.
		if(!cursor.isClosed()) {
			cursor.close();
		}

		return user;
	}

   /**
    * Starts from messageToValues and adds the local-only fields, such as local ids, local time,
    * file and sticker data, client id and file id, before one insert.
    */
   public final void insertMessage(Message message) {
      ContentValues values = messageToValues(message);
      values.put(StringDecoder.decode(1810), message.getLocalId());
      values.put(StringDecoder.decode(1811), message.getConversationLocalId());
      values.put(StringDecoder.decode(1812), message.getSender().getUserId());
      values.put(StringDecoder.decode(1813), message.localTime);
      values.put(StringDecoder.decode(1814), message.getType().getValue());
      values.put(StringDecoder.decode(1815), message.getThumbnail());
      values.put(StringDecoder.decode(1816), message.getLatitude());
      values.put(StringDecoder.decode(1817), message.getLongitude());
      values.put(StringDecoder.decode(1818), message.getAddress());
      values.put(StringDecoder.decode(1819), message.getMsgType().getValue());
      String filePathKey = StringDecoder.decode(1820);
      values.put(filePathKey, message.getFilePath());
      values.put(StringDecoder.decode(1821), message.getFileUrl());
      values.put(StringDecoder.decode(1822), message.getThumbnailUrl());
      values.put(StringDecoder.decode(1823), message.getDuration());
      values.put(StringDecoder.decode(1824), message.getImageRatio());
      values.put(StringDecoder.decode(1825), message.getContact());
      values.put(filePathKey, message.getFilePath());
      values.put(StringDecoder.decode(1826), message.getFileName());
      values.put(StringDecoder.decode(1827), message.getFileLength());
      values.put(StringDecoder.decode(1828), message.getClientId());
      values.put(StringDecoder.decode(1829), message.getStickerCategory());
      values.put(StringDecoder.decode(1830), message.getStickerName());
       
      // Custom data is stored as JSON text only when present, and messageFromCursor parses it back
      // from column 29.
      if(message.getCustomData() != null) {
         values.put(StringDecoder.decode(1831), message.getCustomData().toString());
      }

      values.put(StringDecoder.decode(1832), message.getFileId());
      writeDb.insert(StringDecoder.decode(1833), (String)null, values);
   }

   /**
    * Holds the fields shared with other writers of message rows; the sender's name and avatar are
    * stored in the row itself, and messageFromCursor rebuilds the sender from them without reading
    * a user row. The deleted flag is stored as 1 or 0.
    */
   public static ContentValues messageToValues(Message message) {
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode(1796), message.getId());
      values.put(StringDecoder.decode(1797), message.getConversationId());
      values.put(StringDecoder.decode(1798), message.getCreatedAt());
      values.put(StringDecoder.decode(1799), message.getUpdateAt());
      values.put(StringDecoder.decode(1800), message.getState().getValue());
      values.put(StringDecoder.decode(1801), message.getSequence());
      values.put(StringDecoder.decode(1802), message.getText());
      values.put(StringDecoder.decode(1803), message.getSender().getName());
      values.put(StringDecoder.decode(1804), message.getSender().getAvatarUrl());
      values.put(StringDecoder.decode(1805), Integer.valueOf(message.isDeleted()?1:0));
      return values;
   }

   /**
    * Reads a full message row by position: local ids at 2 and 3, sender id at 5, timestamps at 6
    * to 8, media fields from 11 on, custom data at 29, the deleted flag at 30, sender name and
    * avatar at 31 and 32, file id at 33. The cursor must already sit on a row, and a query that
    * returns columns in another order would fill the wrong fields.
    */
   public static Message messageFromCursor(Cursor cursor) {
      Message message = new Message();
      cursor.getInt(0);
      message.id = cursor.getString(1);
      message.localId = cursor.getString(2);
      message.conversationLocalId = cursor.getString(3);
      message.conversationId = cursor.getString(4);
      message.localTime = cursor.getLong(6);
      message.setCreatedAt(cursor.getLong(7));
      message.updatedAt = cursor.getLong(8);
      // State, type and message type are stored as integers and mapped back through their getState
      // or getType helpers.
      message.setState(Message.State.getState(cursor.getInt(9)));
      message.type = Message.Type.getType(cursor.getInt(10));
      message.setFilePath(cursor.getString(11));
      message.thumbnail = cursor.getString(12);
      message.setLatitude(cursor.getDouble(13));
      message.setLongitude(cursor.getDouble(14));
      message.setAddress(cursor.getString(15));
      message.sequence = cursor.getLong(16);
      message.msgType = Message.MsgType.getType(cursor.getInt(17));
      message.text = cursor.getString(18);
      message.setFileUrl(cursor.getString(19));
      message.setThumbnailUrl(cursor.getString(20));
      message.setDuration(cursor.getInt(21));
      message.setImageRatio(cursor.getFloat(22));
      message.setContact(cursor.getString(23));
      message.setFileName(cursor.getString(24));
      message.setFileLength(cursor.getLong(25));
      message.clientId = cursor.getString(26);
      message.setStickerCategory(cursor.getString(27));
      message.setStickerName(cursor.getString(28));
      
      String customData = cursor.getString(29);
      // Empty custom data is skipped; JSON that fails to parse is logged, and the message is still
      // returned, just without custom data.
      if (!MilatroUtils.isEmptyValue(customData)) {
    	  try {
			message.setCustomData(new JSONObject(customData));
		} catch (JSONException e) {
			Logger.getLogger(ChatDatabase.class.getName()).log(Level.SEVERE, (String) null, e);
		}
      }
      
      // Only a stored 1 counts as deleted; 0, NULL or any other value reads as false.
      message.deleted = cursor.getInt(30) == 1;
      String senderId = cursor.getString(5);
      String senderName = cursor.getString(31);
      String senderAvatarUrl = cursor.getString(32);
      // The sender is rebuilt from the copied name and avatar columns, so it carries no other
      // profile fields.
      User user = new User(senderId);
      user.setName(senderName);
      user.setAvatarUrl(senderAvatarUrl);
      message.sender = user;
      message.fileId = cursor.getString(33);
      return message;
   }

   /**
    * Local id and creator are put only when non-empty, so an update built from these values leaves
    * the stored columns unchanged rather than blanking them. The conversation must have a last
    * message with a sender, or this throws NullPointerException. Booleans are stored as 1 or 0.
    */
   public static ContentValues conversationToValues(Conversation conversation) {
      ContentValues values = new ContentValues();
      if(!MilatroUtils.isEmptyValue(conversation.getLocalId())) {
         values.put(StringDecoder.decode(1766), conversation.getLocalId());
      }

      values.put(StringDecoder.decode(1767), conversation.getId());
      values.put(StringDecoder.decode(1768), conversation.getName());
      values.put(StringDecoder.decode(1769), Integer.valueOf(conversation.isGroup()?1:0));
      values.put(StringDecoder.decode(1770), Integer.valueOf(conversation.isDistinct()?1:0));
      values.put(StringDecoder.decode(1771), conversation.getClientId());
      values.put(StringDecoder.decode(1772), conversation.getUpdateAt());
      Message lastMessage = conversation.getLastMessage();
      User sender = lastMessage.getSender();
      values.put(StringDecoder.decode(1773), lastMessage.getText());
      values.put(StringDecoder.decode(1774), sender.getUserId());
      values.put(StringDecoder.decode(1775), sender.getName());
      values.put(StringDecoder.decode(1776), sender.getAvatarUrl());
      values.put(StringDecoder.decode(1777), lastMessage.getType().getValue());
      values.put(StringDecoder.decode(1778), lastMessage.getState().getValue());
      values.put(StringDecoder.decode(1779), conversation.getTotalUnread());
      if(!MilatroUtils.isEmptyValue(conversation.getCreator())) {
         values.put(StringDecoder.decode(1780), conversation.getCreator());
      }

      values.put(StringDecoder.decode(1781), conversation.getLastTimeNewMsg());
      values.put(StringDecoder.decode(1782), conversation.getState().getValue());
      // Normal channels store 0 and every other channel type stores 1; the full channel type value
      // is written again further down.
      values.put(StringDecoder.decode(1783), conversation.getChannelType() == ChannelType.NORMAL?0:1);
      values.put(StringDecoder.decode(1784), conversation.getLastSequence());
      values.put(StringDecoder.decode(1785), lastMessage.getId());
      values.put(StringDecoder.decode(1786), conversation.getLastMsg());
      values.put(StringDecoder.decode(1787), conversation.getLastMsgSeqReceived());
      values.put(StringDecoder.decode(1788), conversation.getPinnedMsgId());
      values.put(StringDecoder.decode(1789), Integer.valueOf(conversation.isEnded()?1:0));
      values.put(StringDecoder.decode(1790), conversation.getOaId());
      values.put(StringDecoder.decode(1791), conversation.getCustomData());
      values.put(StringDecoder.decode(1792), conversation.getCreateAt());
      values.put(StringDecoder.decode(1793), conversation.getChannelType().getValue());
      values.put(StringDecoder.decode(1794), conversation.lastMsgSeqSeen);
      values.put(StringDecoder.decode(1795), conversation.getChatStatus().getValue());
      return values;
   }

   /**
    * Reads conversation columns 0 to 30 by position, then rebuilds the last message from the
    * stored JSON summary in column 20 plus the last-message columns: id at 18, type at 10, state
    * at 14, sender id at 9 with name and avatar at 27 and 28.
    */
   public static Conversation conversationFromCursor(Cursor cursor) {
      Conversation conversation = new Conversation();
      conversation.dbId = cursor.getInt(0);
      conversation.localId = cursor.getString(1);
      conversation.conversationId = cursor.getString(2);
      conversation.setName(cursor.getString(3));
      conversation.group = cursor.getInt(4) == 1;
      conversation.distinct = cursor.getInt(5) == 1;
      conversation.clientId = cursor.getString(6);
      conversation.updateAt = cursor.getLong(7);
      conversation.totalUnread = cursor.getInt(11);
      String creator = cursor.getString(12);
      // Creator and oaId are assigned only when non-empty, so empty stored values leave whatever
      // the new Conversation already holds.
      if(!MilatroUtils.isEmptyValue(creator)) {
         conversation.creator = creator;
      }

      conversation.lastTimeNewMsg = cursor.getLong(13);
      conversation.state = Conversation.State.getState(cursor.getInt(16));
      conversation.type = cursor.getInt(17);
      conversation.lastSequence = cursor.getLong(19);
      conversation.lastMsgSeqReceived = cursor.getLong(21);
      conversation.pinnedMsgId = cursor.getString(22);
      conversation.channelType = ChannelType.getType(cursor.getInt(23));
      conversation.ended = cursor.getInt(24) == 1;
      String oaId = cursor.getString(25);
      if(!MilatroUtils.isEmptyValue(oaId)) {
         conversation.oaId = oaId;
      }

      conversation.customData = cursor.getString(26);
      conversation.lastMsgSeqSeen = cursor.getLong(29);
      conversation.chatStatus = ChatStatus.getStatus(cursor.getInt(30));
      String senderId = cursor.getString(9);
      String name = cursor.getString(27);
      String avatarUrl = cursor.getString(28);
      String lastMessageSenderId = cursor.getString(8);
      Message.Type lastMsgType = Message.Type.getType(cursor.getInt(10));
      Message.State lastMsgState = Message.State.getState(cursor.getInt(14));
      String lastMsgId = cursor.getString(18);
      String lastMsgData = cursor.getString(20);
      conversation.text = lastMessageSenderId;
      conversation.lastMsg = lastMsgData;
      JSONObject lastMsgJson;
      String lastMsg;
      // The preview comes from the content key, falling back to the text key when content is
      // empty. If the JSON cannot be parsed, the error is logged and the conversation is returned
      // without lastMessage being assigned, so callers must cope with that case.
      try {
    	  lastMsgJson = new JSONObject(conversation.getLastMsg());
    	  lastMsg = lastMsgJson.optString(CONTENT_KEY, "");
    	  if(MilatroUtils.isEmptyValue(lastMsg)) {
    		  lastMsg = lastMsgJson.optString(TEXT_KEY);
    	  }
      } catch (JSONException e) {
    	  Logger.getLogger(ChatDatabase.class.getName()).log(Level.SEVERE, (String) null, e);
    	  return conversation;
      }

      // fields not present in the last message's type keep these defaults
      String stickerName = "";
      String stickerCategory = "";
      String fileUrl = "";
      String fileName = "";
      int duration = 0;
      float imageRatio = 0.0F;
      double latitude = 0.0D;
      double longitude = 0.0D;
      String filePath = "";
      String thumbnail = "";
      String contact = "";
      long fileLength = 0L;

      JSONObject typeJson;
      // The switch uses ordinal, which follows the declaration order of Message.Type's constants
      // rather than getValue, so reordering those constants changes which case runs; ordinal 2,
      // for example, reads the video object.
      switch (lastMsgType.ordinal()) {
      case 1:
    	  typeJson = lastMsgJson.optJSONObject(PHOTO_TYPE_KEY);
    	  // A missing nested object for the type is not an error: the defaults above are kept.
    	  if(typeJson != null) {
    		  imageRatio = (float) typeJson.optDouble(IMAGE_RATIO_KEY, 0.0D);
    		  filePath = typeJson.optString(FILE_PATH_KEY);
    		  thumbnail = typeJson.optString(THUMBNAIL_KEY);
    		  fileUrl = typeJson.optString(FILE_URL_KEY);
    	  }
    	  break;
      case 2:
    	  typeJson = lastMsgJson.optJSONObject(VIDEO_TYPE_KEY);
    	  if(typeJson != null) {
    		  imageRatio = (float) typeJson.optDouble(IMAGE_RATIO_KEY, 0.0D);
    		  filePath = typeJson.optString(FILE_PATH_KEY);
    		  duration = typeJson.optInt(DURATION_KEY);
    		  thumbnail = typeJson.optString(THUMBNAIL_KEY);
    		  fileUrl = typeJson.optString(FILE_URL_KEY);
    		  fileName = typeJson.optString(FILENAME_KEY);
    	  }
    	  break;
      case 3:
    	  typeJson = lastMsgJson.optJSONObject(AUDIO_TYPE_KEY);
    	  if(typeJson != null) {
    		  filePath = typeJson.optString(FILE_PATH_KEY);
    		  duration = typeJson.optInt(DURATION_KEY);
    		  fileUrl = typeJson.optString(FILE_URL_KEY);
    		  fileName = typeJson.optString(FILENAME_KEY);
    	  }
    	  break;
      case 4:
    	  typeJson = lastMsgJson.optJSONObject(FILE_TYPE_KEY);
    	  if(typeJson != null) {
    		  filePath = typeJson.optString(FILE_PATH_KEY);
    		  fileName = typeJson.optString(FILENAME_KEY);
    		  fileLength = typeJson.optLong(FILE_LENGTH_KEY);
    		  fileUrl = typeJson.optString(FILE_URL_KEY);
    	  }
    	  break;
      // These types keep the whole JSON summary as the message text instead of the preview string.
      case 6:
      case 7:
      case 11:
      case 12:
    	  lastMsg = lastMsgJson.toString();
    	  break;
      case 8:
    	  typeJson = lastMsgJson.optJSONObject(LOCATION_KEY);
    	  if(typeJson != null) {
    		  latitude = typeJson.optDouble(LATITUDE_KEY);
    		  longitude = typeJson.optDouble(LONGITUDE_KEY);
    	  }
    	  break;
      case 9:
    	  typeJson = lastMsgJson.optJSONObject(CONTACT_TYPE_KEY);
    	  if(typeJson != null) {
    		  contact = typeJson.optString(VCARD_KEY);
    	  }
    	  break;
      case 10:
    	  typeJson = lastMsgJson.optJSONObject(STICKER_TYPE_KEY);
    	  if(typeJson != null) {
    		  stickerCategory = typeJson.optString(STICKER_ID_KEY);
    		  stickerName = typeJson.optString(STICKER_NAME_KEY);
    	  }
    	  break;
      default:
    	  break;
      }

      // Id, time, sequence and client id come from the conversation's last-message columns rather
      // than from a message row, so this Message is a summary and not a full stored message.
      Message msg = new Message();
      msg.conversationId = conversation.getId();
      msg.conversationLocalId = conversation.getLocalId();
      msg.id = lastMsgId;
      msg.setCreatedAt(conversation.getLastTimeNewMsg());
      msg.setState(lastMsgState);
      msg.sequence = conversation.getLastSequence();
      msg.text = lastMsg;
      msg.type = lastMsgType;
      msg.setLatitude(latitude);
      msg.setLongitude(longitude);
      msg.setFileUrl(filePath);
      msg.setThumbnailUrl(thumbnail);
      msg.setDuration(duration);
      msg.setImageRatio(imageRatio);
      msg.setContact(contact);
      msg.setFileName(fileName);
      msg.setFileLength(fileLength);
      msg.fileId = fileUrl;
      msg.clientId = conversation.getClientId();
      msg.setStickerCategory(stickerCategory);
      msg.setStickerName(stickerName);

      User user = new User(senderId);
      user.setName(name);
      user.setAvatarUrl(avatarUrl);
      msg.sender = user;
      // The metadata object becomes custom data only when present, so a summary without it keeps
      // the Message default.
      JSONObject metadata = lastMsgJson.optJSONObject(METADATA_KEY);
      if(metadata != null) {
    	  msg.setCustomData(metadata);
      }
      
      conversation.lastMessage = msg;
      
      return conversation;
   }

   /**
    * Expects one row per participant, each carrying the conversation columns at 0 to 30 and the
    * participant columns from 32 on; the first row builds the conversation and every row may add
    * one participant. Returns null when there is no row.
    */
   public final Conversation findConversation(String conversationId, String userId) {
      Cursor cursor = readDb.rawQuery(StringDecoder.decode(1806), new String[]{conversationId, userId});
      Conversation conversation = null;
      if(cursor.moveToFirst()) {
         conversation = conversationFromCursor(cursor);
         ArrayList<User> participants = new ArrayList<>();
         User user = userFromCursor(cursor);
         // Rows whose participant id is null add nobody, and participants stays unassigned when no
         // row has one.
         if(user != null) {
            participants.add(user);
            conversation.participants = participants;
         }

         while(cursor.moveToNext()) {
            user = userFromCursor(cursor);
            if(user != null) {
               if(conversation.participants == null) {
                  conversation.participants = new ArrayList<>();
               }

               conversation.participants.add(user);
            }
         }
      }

      if(!cursor.isClosed()) {
         cursor.close();
      }

      return conversation;
   }

   /**
    * Returns null when the participant id in column 32 is null. Otherwise role, last seen and last
    * received sequences come from 33 to 35 and the profile fields from 38 to 48; columns 36 and 37
    * are not read.
    */
   public static User userFromCursor(Cursor cursor) {
      String userId = cursor.getString(32);
      if(userId != null) {
         User user = new User(userId);
         user.setRole(User.Role.getRole(cursor.getString(33)));
         user.setLastMsgSeqSeen(cursor.getLong(34));
         user.setLastMsgSeqReceived(cursor.getLong(35));
         user.setName(cursor.getString(38));
         user.setAvatarUrl(cursor.getString(39));
         user.setEmail(cursor.getString(40));
         user.setPhone(cursor.getString(41));
         user.setLocation(cursor.getString(42));
         user.setBrowser(cursor.getString(43));
         user.setPlatform(cursor.getString(44));
         user.setDevice(cursor.getString(45));
         user.setIpAddress(cursor.getString(46));
         user.setHostName(cursor.getString(47));
         user.setUserAgent(cursor.getString(48));
         return user;
      } else {
         return null;
      }
   }

   /**
    * Order matters: each user row is written before its participant row, message states are
    * updated from the participants' sequences, and the conversation row comes last, after
    * findConversation has decided between insert and update.
    */
   public final void saveConversation(String userId, Conversation conversation) {
      long maxSeqSeen = 0L;
      long maxSeqReceived = 0L;
      List<User> participants = conversation.getParticipants();
      if(!MilatroUtils.isEmptyValue(participants)) {
         for(int i = 0; i < participants.size(); ++i) {
            User user = participants.get(i);
            // findUser decides between a full insert and a partial update, so a known user's
            // non-null fields overwrite the stored ones.
            if(findUser(user.getUserId()) == null) {
               insertUser(user);
            } else {
               updateUser(user);
            }

            // An existing participant row gets its received and seen sequences rewritten; a new
            // one is inserted, role included, which must be non-null.
            if(instance.hasParticipant(conversation.getId(), user.getUserId())) {
               instance.writeDb.execSQL(StringDecoder.decode(1917), new String[]{String.valueOf(user.getLastMsgSeqReceived()), String.valueOf(user.getLastMsgSeqSeen()), conversation.getId(), user.getUserId()});
            } else {
               instance.insertParticipant(conversation.getId(), user.getUserId(), user.getLastMsgSeqReceived(), user.getLastMsgSeqSeen(), user.getRole());
            }

            // The current user is left out of the maxima. Example: self has seen 9, B has seen 5
            // and C has seen 7, so maxSeqSeen becomes 7; with no other participants both maxima
            // stay 0.
            if(!user.getUserId().equals(userId)) {
               if(user.getLastMsgSeqReceived() > maxSeqReceived) {
                  maxSeqReceived = user.getLastMsgSeqReceived();
               }

               if(user.getLastMsgSeqSeen() > maxSeqSeen) {
                  maxSeqSeen = user.getLastMsgSeqSeen();
               }
            }
         }
      }

      // State code 1 selects DELIVERED and 2 selects READ in updateMessageState, applied to
      // messages of type SEND for this conversation and user.
      updateMessageState(maxSeqReceived, conversation.getId(), 1, Message.MsgType.SEND.getValue(), userId);
      updateMessageState(maxSeqSeen, conversation.getId(), 2, Message.MsgType.SEND.getValue(), userId);
      Conversation stored = findConversation(conversation.getId(), userId);
      // On insert, dbId takes the new row id cast to int, or -1 if the insert failed.
      if(stored == null) {
         ContentValues values = conversationToValues(conversation);
         conversation.dbId = (int)writeDb.insert(StringDecoder.decode(1918), (String)null, values);
      } else {
         conversation.dbId = stored.dbId;
         // The row is updated only when the stored updateAt is not newer. Example: stored 100 and
         // incoming 90 skip the update, though the participant and message-state writes above have
         // already happened.
         if(stored.getUpdateAt() <= conversation.getUpdateAt()) {
            updateConversation(conversation);
         }

         String localId = stored.getLocalId();
         // Runs a statement bound to the new and the old local id when they differ;
         // conversation.getLocalId() must be non-null here, or equals throws NullPointerException.
         if(localId != null && !conversation.getLocalId().equals(localId)) {
            writeDb.execSQL(StringDecoder.decode(1919), new String[]{conversation.getLocalId(), localId});
         }
      }

   }

   /**
    * Returns the first column of the first row, or 0 when there is no row; a NULL value also reads
    * as 0 through SQLite cursors, so callers cannot tell the cases apart.
    */
   public final long getLastSeqReceived(String conversationId, String userId) {
      Cursor cursor = this.readDb.rawQuery(StringDecoder.decode(1856), new String[]{conversationId, userId});
      if(cursor.moveToFirst()) {
         long lastSeqReceived = cursor.getLong(0);
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return lastSeqReceived;
      } else {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return 0L;
      }
   }

   /**
    * Same pattern as getLastSeqReceived: first column of the first row, or 0 when nothing matches.
    */
   public final long getLastSeqSeen(String conversationId, String userId) {
      Cursor cursor = this.readDb.rawQuery(StringDecoder.decode(1857), new String[]{conversationId, userId});
      if(cursor.moveToFirst()) {
         long lastSeqSeen = cursor.getLong(0);
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return lastSeqSeen;
         
      } else {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return 0L;
      }
   }
   
   /**
    * Same pattern again, with its own query; 0 means no row or a stored 0 or NULL.
    */
   public final long getLastSeqSent(String conversationId, String userId) {
      Cursor cursor = this.readDb.rawQuery(StringDecoder.decode(1920), new String[]{conversationId, userId});
      if(cursor.moveToFirst()) {
         long lastSeqSent = cursor.getLong(0);
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return lastSeqSent;
      } else {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return 0L;
      }
   }
   

   /**
    * Maps state 1 to DELIVERED and 2 to READ; any other code falls through and binds 0. The state
    * value is bound twice, first and last, around msgType, conversation id, user id and sequence,
    * all passed as strings.
    */
   public final void updateMessageState(long sequence, String conversationId, int state, int msgType, String userId) {
      short stateValue = 0;
      switch(state) {
      case 1:
         stateValue = (short) Message.State.DELIVERED.getValue();
         break;
      case 2:
         stateValue = (short) Message.State.READ.getValue();
      }

      writeDb.execSQL(StringDecoder.decode(1855), new String[]{String.valueOf(stateValue), String.valueOf(msgType), conversationId, userId, String.valueOf(sequence), String.valueOf(stateValue)});
   }

   /**
    * Matches on conversation.dbId. That must already hold the local row id, as saveConversation sets
    * it before calling here.
    */
   public final void updateConversation(Conversation conversation) {
      ContentValues values = conversationToValues(conversation);
      String table = StringDecoder.decode(1808);
      String idWhereClause = StringDecoder.decode(1809);
      // Because conversationToValues omits an empty local id or creator, those stored columns keep
      // their values on this update; if dbId matches no row, nothing changes and no error is
      // raised.
      writeDb.update(table, values, idWhereClause, new String[]{String.valueOf(conversation.dbId)});
   }

   /**
    * role must be non-null, because its value is read before the insert; as with insertUser, a
    * failed insert returns -1, which is not checked.
    */
   public final void insertParticipant(String conversationId, String userId, long lastMsgSeqReceived, long lastMsgSeqSeen, User.Role role) {
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode(1922), conversationId);
      values.put(StringDecoder.decode(1923), userId);
      values.put(StringDecoder.decode(1924), lastMsgSeqReceived);
      values.put(StringDecoder.decode(1925), lastMsgSeqSeen);
      values.put(StringDecoder.decode(1926), role.getValue());
      writeDb.insert(StringDecoder.decode(1927), (String)null, values);
   }

   /**
    * True when the query yields any row; no column is read.
    */
   public final boolean hasParticipant(String conversationId, String userId) {
      Cursor cursor = readDb.rawQuery(StringDecoder.decode(1921), new String[]{conversationId, userId});
      if(cursor.moveToFirst()) {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return true;
      } else {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return false;
      }
   }

   /**
    * Appends one placeholder fragment per id, drops the last character, then appends the closing
    * text; first and second are bound before the ids. With an empty array the cut falls on the
    * prefix text instead, and a null array throws NullPointerException.
    */
   public final void deleteMessages(String first, String second, String[] ids) {
      StringBuilder sql = new StringBuilder(StringDecoder.decode(1847));

      for(int i = 0; i < ids.length; ++i) {
         sql.append(StringDecoder.decode(1848));
      }

      sql = new StringBuilder(sql.substring(0, sql.length() - 1));
      sql.append(StringDecoder.decode(1849));
      ArrayList<String> args = new ArrayList<>();
      args.add(first);
      args.add(second);
      // Bound values follow the placeholder order: first, second, then the ids in array order;
      // very large arrays can exceed SQLite's limit on bound parameters.
      Collections.addAll(args, ids);
      writeDb.execSQL(sql.toString(), args.toArray(new String[0]));
   }

   /**
    * Builds its query the same way as deleteMessages and returns the first column of the first
    * row, or 0 when there is no row.
    */
   public final long countMessages(String first, String second, String[] ids) {
      StringBuilder sql = new StringBuilder(StringDecoder.decode(1850));

      for(int i = 0; i < ids.length; ++i) {
         sql.append(StringDecoder.decode(1851));
      }

      sql = new StringBuilder(sql.substring(0, sql.length() - 1));
      sql.append(StringDecoder.decode(1852));
      ArrayList<String> args = new ArrayList<>();
      args.add(first);
      args.add(second);
      Collections.addAll(args, ids);
      Cursor cursor = readDb.rawQuery(sql.toString(), args.toArray(new String[0]));
      if(cursor.moveToFirst()) {
         long count = cursor.getLong(0);
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return count;
      } else {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return 0L;
      }
   }

   /**
    * Same statement-building pattern as deleteMessages with its own SQL pieces, run on the
    * writable handle.
    */
   public final void executeWithIds(String first, String second, String[] ids) {
      StringBuilder sql = new StringBuilder(StringDecoder.decode(1928));

      for(int i = 0; i < ids.length; ++i) {
         sql.append(StringDecoder.decode(1929));
      }

      sql = new StringBuilder(sql.substring(0, sql.length() - 1));
      sql.append(StringDecoder.decode(1930));
      ArrayList<String> args = new ArrayList<>();
      args.add(first);
      args.add(second);
      Collections.addAll(args, ids);
      writeDb.execSQL(sql.toString(), args.toArray(new String[0]));
   }

   /**
    * Like deleteMessages, but with a single leading argument before the ids.
    */
   public final void deleteConversationsByIds(String first, String[] ids) {
      StringBuilder sql = new StringBuilder(StringDecoder.decode(1931));

      for(int i = 0; i < ids.length; ++i) {
         sql.append(StringDecoder.decode(1932));
      }

      sql = new StringBuilder(sql.substring(0, sql.length() - 1));
      sql.append(StringDecoder.decode(1933));
      ArrayList<String> args = new ArrayList<>();
      args.add(first);
      Collections.addAll(args, ids);
      writeDb.execSQL(sql.toString(), args.toArray(new String[0]));
   }

   public final Message findMessageByIds(String first, String second, String third) {
      // Bound in the order first, third, second, so the query's placeholders follow that order
      // rather than the parameter order of this method.
      Cursor cursor = readDb.rawQuery(StringDecoder.decode(1853), new String[]{first, third, second});
      if(cursor.moveToFirst()) {
         Message message = messageFromCursor(cursor);
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return message;
      } else {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return null;
      }
   }

   /**
    * Returns the first matching row as a Message through messageFromCursor, or null when nothing
    * matches; the cursor is closed on both paths.
    */
   public final Message findMessageById(String first, String second) {
      Cursor cursor = readDb.rawQuery(StringDecoder.decode(1854), new String[]{first, second});
      if(cursor.moveToFirst()) {
         Message message = messageFromCursor(cursor);
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return message;
      } else {
         if(!cursor.isClosed()) {
            cursor.close();
         }

         return null;
      }
   }

}
