/*
 * Checks the data-binding layer against a bare activity that Robolectric has set up. It verifies
 * that setContentView returns a binding whose fields are the views found by id, and that
 * DataBinderMapperImpl validates a view's tag and maps only its own layouts. It also checks that a
 * click listener set on a binding reaches a bound view once pending bindings have run.
 */
package com.ralralix.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jylx.wwml.R;
import com.ralralix.love.databinding.ActivityMainBinding;
import com.ralralix.love.databinding.FraMainMyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * setup() takes the activity through create, start and resume, and each test instance gets its
     * own.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void setContentViewGivesTheBindingOfActivityMain() {
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertSame(activity.findViewById(R.id.main_page), binding.mainPage);
        assertSame(activity.findViewById(R.id.rb_one), binding.rbOne);
        assertSame(activity.findViewById(R.id.rb_two), binding.rbTwo);
        assertSame(activity.findViewById(R.id.rb_my), binding.rbMy);
        // findBinding on any child view leads back to the very binding object that setContentView
        // returned.
        assertSame(binding, DataBindingUtil.findBinding(binding.rbMy));
    }

    @Test
    public void mapperChecksTheTagAndKnowsOnlyItsLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(activity);
        try {
            // An untagged view is rejected with some RuntimeException, while a tag naming a
            // different layout raises IllegalArgumentException specifically.
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail("no tag");
        } catch (RuntimeException expected) {
        }
        view.setTag("layout/fra_main_01_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail("wrong tag");
        } catch (IllegalArgumentException expected) {
        }
        // A layout the mapper does not know gives null, even for a tagged view. getLayoutId
        // likewise returns 0 for an unknown tag and for null.
        assertNull(mapper.getDataBinder(null, view, R.layout.view_text));
        assertEquals(R.layout.item_note, mapper.getLayoutId("layout/item_note_0"));
        assertEquals(0, mapper.getLayoutId("layout/view_text_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }

    @Test
    public void clickOnABoundViewReachesTheListener() {
        FraMainMyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fra_main_my, null, false);
        List<View> clicked = new ArrayList<>();
        binding.setOnClickListener(clicked::add);
        // executePendingBindings applies the listener to the views right away, and the listener
        // then receives the clicked view itself.
        binding.executePendingBindings();
        View about = binding.getRoot().findViewById(R.id.ll_mine_about_us);
        about.performClick();
        assertEquals(Collections.singletonList(about), clicked);
    }
}
