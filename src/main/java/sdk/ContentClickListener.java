/*
 * Handles a tap on a content item. Taps that come within one second of the last accepted one are
 * dropped, and HREF content is opened as an external link. Other content fills a Bundle with ids
 * and tracking fields chosen by the box type, then hands a ContentPlay to the Tv360Sdk instance
 * and calls getHandlePlay. The box type given at construction decides how ids are derived and
 * which content field drives the play switch. Accepted taps on non-null content end by queuing a
 * UserAction with the SDK instance.
 */
package sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;

public final class ContentClickListener implements View.OnClickListener {
    public final Content content;
    public final Box box;
    public final Context context;
    /**
     * Time of the last accepted click in milliseconds. It starts at zero, so the first click
     * always passes the one-second check.
     */
    public long lastClickTime;
    /**
     * Chooses how ids are derived and which content field drives the play switch: EVENT uses the
     * item type and all other box types use the content type.
     */
    public final Box.Type boxType;

    public ContentClickListener(Context context, Content content, Box.Type boxType, Box box) {
        this.context = context;
        this.content = content;
        this.boxType = boxType;
        this.box = box;
    }

    @Override
    public void onClick(View v) {
        // Taps within 1000 ms of the last accepted tap are ignored and do not move lastClickTime.
        // After an accepted tap at 5000, a tap at 5600 is dropped and a tap at 6100 passes.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Null content returns after the timestamp update, so it still counts for the debounce but
        // logs no user action.
        if (content == null) return;

        final String link = content.getLink();
        final Content.Type type = content.getType();

        // HREF in either the type or the item type opens the link in an external viewer. A blank
        // link does nothing, and neither case reaches the play logic.
        if (type == Content.Type.HREF || content.getItemType() == Content.Type.HREF) {
            if (!StringUtils2.isBlank(link)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                context.startActivity(intent);
            }
        } else {
            // Notification items skip navigation entirely but still reach the user-action logging
            // at the end.
            if (!content.isNotificationItem()) {

                // A null type shows an error toast instead of building a play request.
                if (content != null && content.getType() != null) {

                    final long id;
                    Bundle bundle = new Bundle();
                    // Banner ids are chosen as follows. A FILM with a child id uses the child as
                    // id and the item as parent, so item 10 with child 25 gives id 25 and
                    // parent_id 10. A LIVE with a child keeps the item id as both, and anything
                    // else uses the item id.
                    if (boxType == Box.Type.BANNER) {
                        bundle.putString("box_type", "banner");
                        if (content.getChildId() > 0 && content.getType() == Content.Type.FILM) {
                            id = content.getChildId();
                            bundle.putString("parent_id", "" + content.getItemId());
                        } else if (content.getChildId() > 0
                                && content.getType() == Content.Type.LIVE) {
                            id = content.getItemId();
                            bundle.putString("parent_id", "" + content.getItemId());
                        } else {
                            id = content.getItemId();
                        }
                        bundle.putLong("id", id);

                        // bannerId is recorded only when both the start and finish times are set.
                        if (content.getStartTime() != null && content.getFinishTime() != null)
                            bundle.putString("bannerId", "" + content.getId());
                    } else if (boxType == Box.Type.EVENT) {
                        bundle.putString("box_type", content.getType().name());
                        // An EVENT with a child keeps the item id as id and stores the child
                        // separately under childId.
                        if (content.getChildId() > 0
                                && content.getType() == Content.Type.EVENT) {
                            bundle.putString("parent_id", "" + content.getItemId());
                            bundle.putLong("id", content.getItemId());
                            bundle.putLong("childId", content.getChildId());
                        } else {
                            // Other content in an event box prefers the child id, with the item id
                            // as parent.
                            if (content.getChildId() > 0) {
                                id = content.getChildId();
                                bundle.putString("parent_id", "" + content.getItemId());
                            } else {
                                id = content.getItemId();
                            }
                            bundle.putLong("id", id);
                        }

                        // When the program id is still zero, it is set from the content id. The
                        // programId check further down then stores that number under the same key
                        // as an int, replacing this string.
                        if (content.getBeginTime() != null && content.getEndTime() != null) {
                            bundle.putString("programId", "" + content.getId());
                            if (content.getProgramId() == 0) {
                                content.setProgramId(content.getId());
                            }
                        }
                    } else {
                        // Outside banner and event boxes, the content's own id is used.
                        id = content.getId();
                        bundle.putLong("id", id);
                    }
                    // title and cover_image_url are set here first, and the non-null checks below
                    // may replace them. As a result, title ends as getTitle when present and
                    // getName otherwise.
                    bundle.putString("title", content.getName());
                    bundle.putString("cover_image_url", content.getCoverImage());
                    if (content.getVtPage() != null) {
                        bundle.putString("vt_page", content.getVtPage());
                    }
                    // A LIVE box always records LIVE as vt_zone, ignoring the content's own zone.
                    if (boxType == Box.Type.LIVE) {
                        bundle.putString("vt_zone", "LIVE");
                    } else {
                        if (content.getVtZone() != null) {
                            bundle.putString("vt_zone", content.getVtZone());
                        }
                    }
                    if (content.getCol() != null) {
                        bundle.putString("col", content.getCol());
                    }
                    if (content.getPreId() != null) {
                        bundle.putString("pre_id", content.getPreId());
                    }
                    if (content.getVtTab() != null) {
                        bundle.putString("vt_tab", content.getVtTab());
                    }
                    if (content.getType() != null) {
                        bundle.putString("content_type", content.getType().name());
                    }
                    if (content.getRef() != null) {
                        bundle.putString("ref", content.getRef());
                    }
                    if (content.getQuerrySuggest() != null){
                        bundle.putString("querry", content.getQuerrySuggest());
                    }
                    if (content.getItemType() != null) {
                        bundle.putString("item_type", content.getItemType().name());
                    }
                    if (content.getMessage() != null) {
                        bundle.putString("message", content.getMessage());
                    }
                    if (content.getCoverImage() != null) {
                        bundle.putString("cover_image_url", content.getCoverImage());
                    }
                    if (content.getTitle() != null) {
                        bundle.putString("title", content.getTitle());
                    }
                    // In an event box, content_type is overwritten with the item type name, which
                    // matches the field the play switch uses.
                    if (boxType == Box.Type.EVENT) {
                        if (content.getItemType() != null) {
                            bundle.putString("content_type", content.getItemType().name());
                        }
                    }
                    if (content.getProgramId() != 0) {
                        bundle.putInt("programId", content.getProgramId());
                    }
                    bundle.putBoolean("from_search",content.isFromSearch());
                    /**
                     * Save parentId to analytics
                     */
                    if (boxType == Box.Type.FILM) {
                        // In a FILM box, a non-null mParentId replaces any parent_id set earlier.
                        if (content.getmParentId() != null) {
                            bundle.putString("parent_id", content.getmParentId());
                        }
                    }
                    bundle.putInt("eventStatus", content.getEventStatus());
                    // With event status 1, the whole content is serialized to JSON. A
                    // serialization failure just leaves the key out.
                    if (content.getEventStatus() == 1) {
                        try {
                            bundle.putString("content", new Gson().toJson(content));
                        } catch (Exception ignored) {
                        }
                    }

                    if (box != null && box.getName() != null) {
                        bundle.putString("BOX_NAME", box.getName());
                    }

                    if (boxType == Box.Type.EVENT) {
                        // FILM and VOD plays are created with the item id and a false flag. LIVE
                        // with event status 1 is played as FILM; otherwise it falls through to the
                        // EVENT case, which plays as LIVE with a true flag.
                        switch (content.getItemType()) {
                            case FILM:
                                Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getItemId(), content.getCol(), Box.Type.FILM.name(), false));
                                try {
                                    // Exceptions from starting playback are caught and discarded,
                                    // so a failure leaves the click with no visible result.
                                    Tv360Sdk.getmInstance().getHandlePlay();
                                } catch (Exception e) {
                                    e.toString();
                                }
                                break;
                            case LIVE:
                                //if live event then turn to detail
                                if (content.getEventStatus() == 1) {
                                    Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getItemId(), content.getCol(), Box.Type.FILM.name(), false));
                                    try {
                                        Tv360Sdk.getmInstance().getHandlePlay();
                                    } catch (Exception e) {
                                        e.toString();
                                    }
                                    break;
                                }
                                // otherwise played as live, same as EVENT
                            case EVENT:
                                ContentPlay contentPlay = new ContentPlay(content.getItemId(), content.getCol(), Box.Type.LIVE.name(), true);
                                if (boxType == Box.Type.RECOMMEND || boxType == Box.Type.COLLECTION) {
                                    contentPlay.setProgramId("" + content.getId());
                                }
                                if (boxType == Box.Type.BANNER) {
                                    contentPlay.setBannerId("" + content.getId());
                                }
                                Tv360Sdk.getmInstance().setContentPlay(contentPlay);
                                try {
                                    Tv360Sdk.getmInstance().getHandlePlay();
                                } catch (Exception e) {
                                    e.toString();
                                }
                                break;
                            case VOD:
                                Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getItemId(), content.getCol(), Box.Type.VOD.name(), false));
                                try {
                                    Tv360Sdk.getmInstance().getHandlePlay();
                                } catch (Exception e) {
                                    e.toString();
                                }
                                break;
                        }
                    } else {
                        // Outside event boxes, the content type picks the play path, using the
                        // same cases as the event-box switch above.
                        switch (content.getType()) {
                            case FILM:
                                Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getItemId(), content.getCol(), Box.Type.FILM.name(), false));
                                try {
                                    Tv360Sdk.getmInstance().getHandlePlay();
                                } catch (Exception e) {
                                    e.toString();
                                }
                                break;
                            case LIVE:
                                //if live event then turn to detail
                                if (content.getEventStatus() == 1) {
                                    Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getItemId(), content.getCol(), Box.Type.FILM.name(), false));
                                    try {
                                        Tv360Sdk.getmInstance().getHandlePlay();
                                    } catch (Exception e) {
                                        e.toString();
                                    }
                                    break;
                                }
                                // otherwise played as live, same as EVENT
                            case EVENT:
                                ContentPlay contentPlay = new ContentPlay(content.getItemId(), content.getCol(), Box.Type.LIVE.name(), true);
                                // RECOMMEND and COLLECTION boxes attach the content id as the
                                // program id, and BANNER boxes attach it as the banner id.
                                if (boxType == Box.Type.RECOMMEND || boxType == Box.Type.COLLECTION) {
                                    contentPlay.setProgramId("" + content.getId());
                                }
                                if (boxType == Box.Type.BANNER) {
                                    contentPlay.setBannerId("" + content.getId());
                                }
                                Tv360Sdk.getmInstance().setContentPlay(contentPlay);
                                try {
                                    Tv360Sdk.getmInstance().getHandlePlay();
                                } catch (Exception e) {
                                    e.toString();
                                }
                                break;
                            case VOD:
                                Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getItemId(), content.getCol(), Box.Type.VOD.name(), false));
                                try {
                                    Tv360Sdk.getmInstance().getHandlePlay();
                                } catch (Exception e) {
                                    e.toString();
                                }
                                break;
                        }
                    }

                }else
                    Toast.makeText(context,"Nội dung lỗi",Toast.LENGTH_LONG).show();
            }
        }

        // Links, notification items and the error-toast case all reach this point too, so each
        // queues a UserAction built from the content's ai, at, pt and ap values.
        if (content != null) {
            UserAction userAction = new UserAction();
            userAction.setAi(content.getAi());
            userAction.setAt(content.getAt());
            userAction.setPt(content.getPt());
            userAction.setAp(content.getAp());
            // addUserAction is skipped when the SDK instance is absent.
            if (Tv360Sdk.getmInstance() != null){
                Tv360Sdk.getmInstance().addUserAction(userAction);
            }
        }

    }

}
