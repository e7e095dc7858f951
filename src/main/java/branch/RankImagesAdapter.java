/*
 * Lists a rank's insignia file names and decodes each one from the branch's folder inside the
 * region's asset pack. The folder is resolved once in the constructor. A tap opens a zoom dialog
 * with the image path and the rank's English name.
 */
package branch;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import app.valviria.militaryranks.R;

import args.ImageDetailArgs;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import grades.StringResolver;

import holders.ImageHolder;

import java.io.File;
import java.util.List;

import ui2.AssetBranchPath;
import ui2.ZoomImageFragment;

/**
 * A rank's insignia images, read from the branch's folder in the region's asset pack; a tap opens
 * the image in ui2.ZoomImageFragment.
 */
public final class RankImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final StringResolver rank;
    public final List<String> images;
    public final String folder;

    public RankImagesAdapter(Context context, StringResolver rank, AssetBranchPath opener) {
        this.context = context;
        this.rank = rank;
        this.images = rank.insignia();
        // The play core library returns null when the pack is not available on the device, and
        // then folder is null.
        AssetPackLocation location = AssetPackManagerFactory.getInstance(context).getPackLocation(opener.assetPackName);
        this.folder = location == null ? null : location.assetsPath() + File.separator + opener.countryBranchPath;
    }

    @Override
    public int getItemCount() {
        // A null folder shows no items, so onBindViewHolder is never asked to build a path from
        // it.
        return this.folder == null ? 0 : this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each path joins the pack's folder and the file name from the rank's insignia list by
        // position.
        String path = this.folder + File.separator + this.images.get(position);
        ImageView image = ((ImageHolder) holder).image;
        // Decodes the file on the main thread at full size for each bind.
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        image.setContentDescription(this.rank.nameEng);
        image.setOnClickListener(view -> {
            ZoomImageFragment zoom = new ZoomImageFragment();
            // The label resolver returns the label unchanged, so the dialog shows the rank's
            // English name as given.
            zoom.args = new ImageDetailArgs(zoom, path, this.rank.nameEng, label -> label);
            // Finds the fragment that hosts the tapped view and shows the dialog in its child
            // fragment manager, which ties the dialog to that fragment.
            zoom.show(FragmentManager.findFragment(view).getChildFragmentManager(), "zoom");
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView adds the item view itself.
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_image_item, parent, false));
    }
}
