/*
 * Displays one image at full size. newInstance wraps a DtoImage into the argument bundle, onCreate
 * reads it back into the image field, and onActivityCreated builds the full image URL and loads it
 * into the bound ImageView with Glide. The load must wait for onActivityCreated because the base
 * class creates the Glide request manager there; by then the image argument and the view are also
 * set.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import javax.inject.Inject;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.stories.list.DtoImage;
import org.valnoria.justserve.util.ImageUtil;
import org.valnoria.justserve.util.serializer.DtoImageParceller;
import org.parceler.Parcels;

import pocketknife.BindArgument;
import pocketknife.BundleSerializer;
import pocketknife.PocketKnife;

public class ImageFragment extends BaseFragment {
    /**
     * Must match the key that the bundle adapter reads back.
     */
    private static final String ARG_IMAGE = "ARG_IMAGE";

    @BindView(R.id.image_fragment_image)
    ImageView imageView;

    @BindArgument
    @BundleSerializer(DtoImageParceller.class)
    DtoImage image;

    @Inject
    ImageUtil imageUtil;

    public ImageFragment() {
        // This injection, typed as ImageFragment, is what sets imageUtil; the base constructor's
        // call only fills the base class fields.
        Injector.get().inject(this);
    }

    public static ImageFragment newInstance(DtoImage image) {
        ImageFragment fragment = new ImageFragment();
        Bundle arguments = new Bundle();
        // Parcels.wrap turns the DtoImage into a Parcelable so it can go into the bundle.
        arguments.putParcelable(ARG_IMAGE, Parcels.wrap(image));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PocketKnife.bindArguments(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter's restore step does nothing, so image still holds the value bound from the
        // arguments in onCreate.
        PocketKnife.restoreInstanceState(this, savedInstanceState);

        glideRequestManager.load(imageUtil.getFullImageUrl(image.getFull())).into(imageView);
    }
}
