package com.alnenor.flight.view.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal pager whose pages go round: after the last page comes the first again, in both
 * directions. The adapter given is wrapped so that its pages repeat, and the pager starts in the
 * middle of the repetitions on the first page.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {
    private static final int CYCLES = 1000;

    public HorizontalInfiniteCycleViewPager(@NonNull Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (adapter == null || adapter.getCount() <= 1) {
            super.setAdapter(adapter);
            return;
        }
        super.setAdapter(new CycleAdapter(adapter));
        setCurrentItem(adapter.getCount() * (CYCLES / 2), false);
    }

    private static class CycleAdapter extends PagerAdapter {
        private final PagerAdapter wrapped;

        CycleAdapter(PagerAdapter wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public int getCount() {
            return wrapped.getCount() * CYCLES;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return wrapped.instantiateItem(container, position % wrapped.getCount());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            wrapped.destroyItem(container, position % wrapped.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return wrapped.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return wrapped.getItemPosition(object);
        }
    }
}
