/*
 * Shows a success story's images in a swipeable pager. The story details and a start position
 * arrive as intent extras. onCreate binds the views and extras, titles the toolbar with the story
 * title and opens the pager at the start position.
 */
package org.valnoria.justserve.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.stories.details.DtoSuccessStoryDetails;
import org.valnoria.justserve.ui.adapter.ImagePagerAdapter;
import org.valnoria.justserve.util.serializer.DtoSuccessStoryDetailsParceller;

import pocketknife.BindExtra;
import pocketknife.IntentSerializer;
import pocketknife.PocketKnife;

public class ImagePagerActivity extends AppCompatActivity {

  /**
   * These keys must match the strings the generated intent adapter reads.
   */
  public static final String EXTRA_STORY_DETAILS = "EXTRA_STORY_DETAILS";
  public static final String EXTRA_START_POSITION = "EXTRA_START_POSITION";

  @BindView(R.id.ab_toolbar) Toolbar toolbar;
  @BindView(R.id.image_pager_view_pager) ViewPager imagePager;

  @BindExtra @IntentSerializer(DtoSuccessStoryDetailsParceller.class)
  DtoSuccessStoryDetails storyDetails;
  @BindExtra int startPosition;

  {
    // Runs during construction, so injection completes before onCreate.
    Injector.get().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_pager);

    ButterKnife.bind(this);
    // Must come before storyDetails or startPosition are used below; it throws if the
    // start-position extra is missing.
    PocketKnife.bindExtras(this);
    setSupportActionBar(toolbar);
    toolbar.setTitle(storyDetails.getTitle());
    setupImagePager();
  }

  private void setupImagePager() {
    ImagePagerAdapter pagerAdapter =
        new ImagePagerAdapter(getSupportFragmentManager(), storyDetails.getImages());
    imagePager.setAdapter(pagerAdapter);
    // Set after the adapter so the position refers to its pages; ViewPager clamps an index beyond
    // the last page, so 5 with three images shows the third.
    imagePager.setCurrentItem(startPosition);
  }

}
