package androidx.recyclerview;

public final class R {
    public static final class attr {
    private attr() {}

    public static final int fastScrollEnabled = 2130969287;

    public static final int fastScrollHorizontalThumbDrawable = 2130969288;

    public static final int fastScrollHorizontalTrackDrawable = 2130969289;

    public static final int fastScrollVerticalThumbDrawable = 2130969290;

    public static final int fastScrollVerticalTrackDrawable = 2130969291;

    public static final int layoutManager = 2130969576;

        public static final int recyclerViewStyle = 2130970127;

    public static final int reverseLayout = 2130970139;

    public static final int spanCount = 2130970374;

    public static final int stackFromEnd = 2130970390;
  }

    public static final class dimen {
    private dimen() {}

        public static final int fastscroll_default_thickness = 2131166306;

        public static final int fastscroll_margin = 2131166307;

        public static final int fastscroll_minimum_range = 2131166308;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166359;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166360;

    public static final int item_touch_helper_swipe_escape_velocity = 2131166361;
  }

    public static final class id {
    private id() {}

        public static final int item_touch_helper_previous_elevation = 2131365306;
  }

    public static final class styleable {
    private styleable() {}

        public static final int[] RecyclerView =
      new int[] {
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f0402c7,
        0x7f0402c8,
        0x7f0402c9,
        0x7f0402ca,
        0x7f0402cb,
        0x7f0403e8,
        0x7f04061b,
        0x7f040706,
        0x7f040716
      };

        public static final int RecyclerView_android_clipToPadding = 1;

        public static final int RecyclerView_android_descendantFocusability = 2;

        public static final int RecyclerView_android_orientation = 0;

        public static final int RecyclerView_fastScrollEnabled = 3;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        public static final int RecyclerView_layoutManager = 8;

        public static final int RecyclerView_reverseLayout = 9;

        public static final int RecyclerView_spanCount = 10;

        public static final int RecyclerView_stackFromEnd = 11;
  }
}
