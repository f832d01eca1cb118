/*
 * Lists phone contacts with an invite button, filtered by a search query. allItems holds every
 * contact and displayed holds the filtered subset. Each change to the contacts, the invited flags
 * or the query rebuilds displayed through applyFilter, which refreshes the whole list and reports
 * the query and match count. Invite taps and search counts reach the screen only through the
 * optional Listener.
 */
package com.sellania.myviettelV2.shareverification.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.ClickDispatchListener;
import com.sellania.myviettelV2.shareverification.model.ContactPhoneItem;
import com.sellania.myviettelV2.shareverification.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ContactPhoneAdapter extends RecyclerView.Adapter<ContactPhoneAdapter.ContactViewHolder> {

    public interface Listener {
        void onInviteContact(ContactPhoneItem item);

        void onSearchContactResult(String keyword, int resultCount);
    }

    /**
     * Rebuilt from allItems by applyFilter; rows bind by their position in this list, not in
     * allItems.
     */
    private final List<ContactPhoneItem> displayed = new ArrayList<>();
    private final List<ContactPhoneItem> allItems = new ArrayList<>();
    @Nullable
    private Listener listener;
    /**
     * Never null after setFilterQuery; it is trimmed only when the filter is applied.
     */
    private String filterQuery = "";

    public void setContacts(@Nullable List<ContactPhoneItem> contacts) {
        allItems.clear();
        if (contacts != null) {
            allItems.addAll(contacts);
        }
        applyFilter();
    }

    /**
     * Sets the flag on every contact, not only on newly invited ones, so a null set marks all
     * contacts as not invited. Matching uses the normalized phone.
     */
    public void applyInvitedKeys(@Nullable Set<String> invitedNormalizedPhones) {
        for (ContactPhoneItem item : allItems) {
            item.setInvited(invitedNormalizedPhones != null && invitedNormalizedPhones.contains(item.getNormalizedPhone()));
        }
        applyFilter();
    }

    public void setFilterQuery(@Nullable String query) {
        filterQuery = query == null ? "" : query;
        applyFilter();
    }

    /**
     * Marks one contact without a full refresh. The raw number is normalized first so that a
     * formatted number can match the stored normalized phone; if normalizing yields nothing, the
     * call does nothing. Only the first matching contact not yet invited is marked, so a duplicate
     * number needs another call. Its row is redrawn only if that contact is currently displayed.
     */
    public void markInvitedByPhone(@Nullable String rawPhoneNumber) {
        String normalizedPhone = Utils.normalizePhone(rawPhoneNumber);
        if (StringUtils.isNullOrEmpty(normalizedPhone)) {
            return;
        }

        for (int i = 0; i < allItems.size(); i++) {
            ContactPhoneItem item = allItems.get(i);
            if (!normalizedPhone.equals(item.getNormalizedPhone()) || item.isInvited()) {
                continue;
            }

            item.setInvited(true);
            int visibleIndex = displayed.indexOf(item);
            if (visibleIndex >= 0) {
                notifyItemChanged(visibleIndex);
            }
            return;
        }
    }

    private void applyFilter() {
        displayed.clear();
        String safeQuery = filterQuery == null ? "" : filterQuery.trim();
        for (ContactPhoneItem item : allItems) {
            if (matchesFilter(item, safeQuery)) {
                displayed.add(item);
            }
        }
        notifyDataSetChanged();
        // The listener receives the trimmed query, so a search for "  an " is reported as "an".
        if (listener != null) {
            listener.onSearchContactResult(safeQuery, displayed.size());
        }
    }

    /**
     * The name is compared case-insensitively in the default locale, while the phone is searched
     * as stored using the lower-cased query. For example, "Anh" matches a contact named "Lan Anh",
     * and "098" matches any phone containing those digits.
     */
    private boolean matchesFilter(ContactPhoneItem item, String query) {
        if (query.isEmpty()) {
            return true;
        }
        String lower = query.toLowerCase(Locale.getDefault());
        return item.getDisplayName().toLowerCase(Locale.getDefault()).contains(lower)
                || item.getNormalizedPhone().contains(lower);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_share_verification_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactPhoneItem item = displayed.get(position);

        holder.tvInitial.setText(initialLetter(item.getDisplayName()));
        holder.tvName.setText(item.getDisplayName());
        holder.tvPhone.setText(item.getNormalizedPhone());
        // Hides the divider on the last displayed row only.
        holder.itemDivider.setVisibility(position < displayed.size() - 1 ? View.VISIBLE : View.GONE);

        if (item.isInvited()) {
            holder.btnInvite.setText(holder.itemView.getContext().getString(com.sellania.vietteldiscovery.R.string.invited_myviettel));
            holder.btnInvite.setBackgroundResource(R.drawable.bg_stroke_border_v5_eeeeee);
            holder.btnInvite.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_B6B6B6));
            // The click listener is cleared because holders are recycled; otherwise a row that
            // once showed an uninvited contact would keep its click handler.
            holder.btnInvite.setOnClickListener(null);
            holder.btnInvite.setClickable(false);
        } else {
            holder.btnInvite.setText(holder.itemView.getContext().getString(R.string.invite_myviettel));
            holder.btnInvite.setBackgroundResource(R.drawable.bg_stroke_border_v5_invite);
            holder.btnInvite.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_171717));
            holder.btnInvite.setClickable(true);
            // A new dispatch listener is created on each bind and carries the current item, so a
            // tap reports the contact this row shows now.
            holder.btnInvite.setOnClickListener(new ClickDispatchListener(
                    8,
                    this,
                    item));
        }
    }

    @Override
    public int getItemCount() {
        return displayed != null ? displayed.size() : 0;
    }

    // Entry point used by the shared click dispatcher for the invite button
    public static void dispatchInviteClick(ContactPhoneAdapter adapter, ContactPhoneItem item, View view) {
        adapter.onInviteClick(item, view);
    }

    public static void onContactClick(ContactPhoneAdapter target, ContactPhoneItem item, View view) {
        target.onInviteClick(item, view);
    }

    /**
     * The tap is ignored when no listener is set.
     */
    private void onInviteClick(ContactPhoneItem item, View view) {
        if (listener != null) {
            listener.onInviteContact(item);
        }
    }

    /**
     * Returns the first non-space character in upper case, so " bao" gives "B". Null, empty or
     * all-space names give an empty string.
     */
    private static String initialLetter(String displayName) {
        if (StringUtils.isNullOrEmpty(displayName)) {
            return "";
        }
        String trimmed = displayName.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView tvInitial;
        final AppCompatTextView tvName;
        final AppCompatTextView tvPhone;
        final AppCompatTextView btnInvite;
        final View itemDivider;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInitial = itemView.findViewById(R.id.tv_avatar_initial);
            tvName = itemView.findViewById(R.id.tv_contact_name);
            tvPhone = itemView.findViewById(R.id.tv_contact_phone);
            btnInvite = itemView.findViewById(R.id.btn_invite);
            itemDivider = itemView.findViewById(R.id.item_divider);
        }
    }
}
