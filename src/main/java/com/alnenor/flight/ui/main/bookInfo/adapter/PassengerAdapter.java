/*
 * Backs a RecyclerView of passenger forms, one FlightGuestInfo per row, wired through data
 * binding. The static binding adapter setupAdapter pushes the list and the row-action listener
 * into a PassengerAdapter already attached to the RecyclerView. Each ViewHolder connects click,
 * focus, gender-check and expand/collapse callbacks to its binding. The adapter tracks one
 * expanded row through mCurrentGuestExpanded and mCurrentBinding, collapsing the previous row when
 * another expands. Each guest's filled flag is recomputed from isValidPassenger plus the
 * onValidInfo date check after focus loss, a gender change or updateChangeCurrentExpanded.
 */
package com.alnenor.flight.ui.main.bookInfo.adapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightItemPassengerNewBinding;
import com.alnenor.flight.ui.base.listener.OnActionListener;
import com.alnenor.flight.ui.base.listener.OnItemSelectedWithActionListener;
import com.alnenor.flight.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.strings.ngun;

public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.ViewHolder> {

  /**
   * Action codes sent with the row position to onItemSelectedWithActionListener; onClick picks one
   * from the tapped view id, and onCollapseListener sends ACTION_EXPANDED.
   */
  public static final int ACTION_EXPANDED = 101;
  public static final int ACTION_BIRTH_DATE = 100;
  public static final int ACTION_EXPIRED_DATE = 102;
  public static final int ACTION_NATIONAL = 103;
  public static final int ACTION_COUNTRY_OF_ISSUE = 104;
  public static final int ACTION_CONTACT = 105;

  /**
   * Binding and guest of the currently expanded row; both are set together on expand and cleared
   * together when that same guest collapses, so at most one row is tracked.
   */
  private TrpFlightItemPassengerNewBinding mCurrentBinding;
  private FlightGuestInfo mCurrentGuestExpanded;

  public interface OnValidInfo<T> {
    boolean isValidDate(T data);
  }

  /**
   * Input filters handed to every row's binding; the first accepts letters, digits and space
   * characters, the second accepts only letters and digits.
   */
  private InputFilter filterLetter = PassengerAdapter::filterAlphanumericSpaces;
  private InputFilter filterLetterNumber = PassengerAdapter::filterAlphanumeric;

  private List<FlightGuestInfo> items = new ArrayList<>();
  private OnValidInfo<FlightGuestInfo> onValidInfo;

  private OnItemSelectedWithActionListener<Integer> onItemSelectedWithActionListener;
  private boolean isInternationalFlight;
  private Calendar minPassportExpiredDate;

  /**
   * isInternationalFlight decides whether rows show passport fields and is fed to
   * isValidPassenger; minPassportExpiredDate goes to both the binding and the validation.
   */
  public PassengerAdapter(boolean isInternationalFlight, Calendar minPassportExpiredDate) {
    this.isInternationalFlight = isInternationalFlight;
    this.minPassportExpiredDate = minPassportExpiredDate;
  }

  /**
   * Attaches a click handler to layout that toggles expandView; the current visibility decides the
   * direction on each click, so the same handler serves both expand and collapse.
   */
  @BindingAdapter({"expandable", "listenerAction"})
  public static void expandable(LinearLayout layout, View expandView, OnActionListener listenerAction) {
    layout.setOnClickListener(v -> toggleExpand(expandView, listenerAction, v));
  }

  private static void toggleExpand(View view, OnActionListener listenerAction, View clickedView) {
    // A visible view is collapsed and the listener first receives 54; otherwise it receives 53 and
    // the view expands, and the row's onCollapseListener treats 53 as the start of an expansion.
    if (view.getVisibility() == View.VISIBLE) {
      listenerAction.onAction(54);
      AnimationUtils.collapseView(view, listenerAction);
    } else {
      listenerAction.onAction(53);
      AnimationUtils.expandView(view, listenerAction);
    }
  }

  @BindingAdapter({"items", "listener"})
  public static void setupAdapter(
      RecyclerView recyclerView,
      List<FlightGuestInfo> items,
      OnItemSelectedWithActionListener<Integer> listener) {

    // Only updates a PassengerAdapter already set on the RecyclerView; with no adapter or another
    // type, the items and listener are ignored. The listener is set before setData so rows rebound
    // by notifyDataSetChanged already use it.
    if (recyclerView.getAdapter() instanceof PassengerAdapter) {
      ((PassengerAdapter) recyclerView.getAdapter())
          .setOnItemSelectedWithActionListener(listener)
          .setData(items);
    }
  }

  private PassengerAdapter setOnItemSelectedWithActionListener(
      OnItemSelectedWithActionListener<Integer> listener) {
    this.onItemSelectedWithActionListener = listener;
    return this;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setData(List<FlightGuestInfo> data) {
    // A null list leaves the current rows unchanged; otherwise the contents are copied into the
    // adapter's own list and every row is rebound.
    if (data == null) return;
    this.items.clear();
    this.items.addAll(data);
    notifyDataSetChanged();
  }

  /**
   * Must be set before any row is bound, because bindData, the focus and gender handlers and
   * updateChangeCurrentExpanded call it without a null check.
   */
  public void setOnValidInfo(OnValidInfo<FlightGuestInfo> onValidInfo) {
    this.onValidInfo = onValidInfo;
  }

  /**
   * Recomputes validity for the expanded row only, for example after the host writes a date into
   * that guest; does nothing when no row is expanded.
   */
  public void updateChangeCurrentExpanded() {
    if (mCurrentBinding == null) {
      return;
    }
    boolean isValidBirthDay = onValidInfo.isValidDate(mCurrentGuestExpanded);
    // A guest counts as filled only when both the model's own validation and the external date
    // check pass.
    mCurrentGuestExpanded.setFilled(mCurrentGuestExpanded.isValidPassenger(isInternationalFlight, minPassportExpiredDate)
        && isValidBirthDay);
    mCurrentBinding.setIsValidBirthDate(isValidBirthDay);
    // invalidateAll makes the binding re-evaluate every expression so the new flags appear.
    mCurrentBinding.invalidateAll();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        TrpFlightItemPassengerNewBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bindData(items.get(position), position, minPassportExpiredDate, onValidInfo);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private final TrpFlightItemPassengerNewBinding binding;

    public ViewHolder(TrpFlightItemPassengerNewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bindData(FlightGuestInfo guestInfo, int position,
                         Calendar minPassportExpiredDate,
                         OnValidInfo<FlightGuestInfo> onValidInfo) {

      // A recycled row now showing the expanded guest becomes mCurrentBinding, so the tracked
      // binding is the view actually displaying that guest.
      if (guestInfo.equals(mCurrentGuestExpanded)) {
        mCurrentBinding = binding;
      }
      binding.setIsValidBirthDate(onValidInfo.isValidDate(guestInfo));
      binding.setMinPassportExpiredDate(minPassportExpiredDate);
      binding.setInputFilter(PassengerAdapter.this.filterLetter);
      binding.setInputFilterCharacterNumber(PassengerAdapter.this.filterLetterNumber);
      binding.setPassenger(guestInfo);
      binding.setIsNeedPassport(isInternationalFlight);
      // Listeners capture this row's position and guest at bind time; they stay in step because
      // setData rebinds every row.
      binding.setOnClickedListener(view -> handleClick(position, view));
      binding.setOnActionListener(id -> {
        onCollapseListener(id, guestInfo, position);
      });
      binding.setOnFocusListener((view, hasFocus) -> handleFocusChange(guestInfo, view, hasFocus));
      binding.setOnCheckedChangeListener((compoundButton, isChecked) ->
          handleCheckedChange(guestInfo, compoundButton, isChecked));
    }

    private void handleClick(int position, View view) {
      onClick(view, position);
    }

    private void handleFocusChange(FlightGuestInfo guestInfo, View view, boolean hasFocus) {
      onFocusChange(hasFocus, guestInfo);
    }

    public void handleCheckedChange(FlightGuestInfo guestInfo, CompoundButton compoundButton, boolean isChecked) {
      onCheckedChangeListener(compoundButton, isChecked, guestInfo);
    }

    private void onCheckedChangeListener(CompoundButton compoundButton, boolean isSelected, FlightGuestInfo guestInfo) {
      // Only the newly checked button acts, so the uncheck event from the other button is ignored;
      // rbMan selects the first gender value and any other button the second.
      if (!isSelected) return;
      guestInfo.setGender(compoundButton.getId() == R.id.rbMan ? ngun.fwxn(14358) : ngun.fwxn(14359));
      guestInfo.setFilled(guestInfo.isValidPassenger(isInternationalFlight, minPassportExpiredDate)
          && onValidInfo.isValidDate(guestInfo));
      binding.invalidateAll();
    }

    private void onCollapseListener(int id, FlightGuestInfo guestInfo, int position) {
      switch (id) {
        // A different, previously expanded guest is collapsed first and its divider and arrow are
        // reset, so only one row stays open.
        case 53: {
          if (PassengerAdapter.this.mCurrentGuestExpanded != null &&
              !PassengerAdapter.this.mCurrentGuestExpanded.equals(guestInfo)) {
            PassengerAdapter.this.mCurrentGuestExpanded.setExpanded(false);
            AnimationUtils.collapseView(PassengerAdapter.this.mCurrentBinding.rlInfo);
            PassengerAdapter.this.mCurrentBinding.divider.setVisibility(View.GONE);
            PassengerAdapter.this.mCurrentBinding.icArrow.setRotation(0f);
          }
          PassengerAdapter.this.mCurrentBinding = binding;
          PassengerAdapter.this.mCurrentGuestExpanded = guestInfo;
          guestInfo.setExpanded(true);
          binding.divider.setVisibility(View.VISIBLE);
          binding.icArrow.setRotation(180f);
          break;
        }
        // Resets this row's visuals and clears the tracked pair only when this guest is the
        // tracked one, leaving another expanded row untouched.
        case 245:
          guestInfo.setExpanded(false);
          binding.divider.setVisibility(View.GONE);
          binding.icArrow.setRotation(0f);
          if (PassengerAdapter.this.mCurrentGuestExpanded != null &&
              PassengerAdapter.this.mCurrentGuestExpanded.equals(guestInfo)) {
            PassengerAdapter.this.mCurrentGuestExpanded = null;
            PassengerAdapter.this.mCurrentBinding = null;
          }
          break;
        // Forwarded to the host as ACTION_EXPANDED with this row's position.
        case 987:
          PassengerAdapter.this.onItemSelectedWithActionListener.onItemSelected(position, ACTION_EXPANDED);
          break;
        default:
      }
    }

    private void onFocusChange(boolean hasFocus, FlightGuestInfo guestInfo) {
      // Validation runs when a field loses focus, not on each keystroke.
      if (hasFocus) return;
      guestInfo.setFilled(guestInfo.isValidPassenger(isInternationalFlight, minPassportExpiredDate)
          && onValidInfo.isValidDate(guestInfo));
      binding.invalidateAll();
    }

    public void onClick(View view, int position) {
      int id = view.getId();
      // Ids not listed here are ignored.
      if (id == R.id.edtBirthday) {
        PassengerAdapter.this.onItemSelectedWithActionListener.onItemSelected(position, ACTION_BIRTH_DATE);
      } else if (id == R.id.edtExpiredPassport) {
        PassengerAdapter.this.onItemSelectedWithActionListener.onItemSelected(position, ACTION_EXPIRED_DATE);
      } else if (id == R.id.edtNationality) {
        PassengerAdapter.this.onItemSelectedWithActionListener.onItemSelected(position, ACTION_NATIONAL);
      } else if (id == R.id.edtCountry) {
        PassengerAdapter.this.onItemSelectedWithActionListener.onItemSelected(position, ACTION_COUNTRY_OF_ISSUE);
      } else if (id == R.id.btnOpenContact) {
        PassengerAdapter.this.onItemSelectedWithActionListener.onItemSelected(position, ACTION_CONTACT);
      }
    }
  }

  /**
   * Per the InputFilter contract, returning null keeps the inserted text and an empty string drops
   * it; one bad character rejects the whole inserted run, so pasting "Ab 1" is kept while "Ab-1"
   * inserts nothing.
   */
  private static CharSequence filterAlphanumericSpaces(CharSequence source, int start, int end,
                                                       Spanned dest, int dstart, int dend) {
    for (int i = start; i < end; i++) {
      if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
        return "";
      }
    }
    // keep original
    return null;
  }

  /**
   * Same contract without spaces: typing "A1" is kept, while "A 1" is rejected entirely.
   */
  private static CharSequence filterAlphanumeric(CharSequence source, int start, int end,
                                                 Spanned dest, int dstart, int dend) {
    for (int i = start; i < end; i++) {
      if (!Character.isLetterOrDigit(source.charAt(i)))
        return "";
    }
    // keep original
    return null;
  }
}
