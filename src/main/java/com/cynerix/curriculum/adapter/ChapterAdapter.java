/*
 * Binds an array of ChapterInfo entries to RecyclerView rows that show each title and page, and
 * opens the tapped chapter's PDF asset. Each row is inflated from row_chapter. Its click listener
 * looks up the chapter by adapter position, picks a display name, and passes the chapter's path
 * and that name to AssetUtil.CopyReadAssets with the adapter's context.
 */
package com.cynerix.curriculum.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cynerix.curriculum.R;
import com.cynerix.curriculum.activity.PrimaryContentActivity;
import com.cynerix.curriculum.activity.SecondaryContentActivity;
import com.cynerix.curriculum.utils.AssetUtil;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
	/**
	 * Stored as given, not copied; getItemCount and the click listener both index into it, so it
	 * must be non-null before the list first asks for its size.
	 */
	private ChapterInfo[] chapterList = null;
	/**
	 * Used to open the chapter and to choose the full book name; the instanceof checks only match
	 * when it is a PrimaryContentActivity or SecondaryContentActivity.
	 */
	private Context context = null;

	public ChapterAdapter(ChapterInfo[] list, Context context) {
		this.context = context;
		chapterList = list;
	}

	@Override
    public int getItemCount() {
        return chapterList.length;
    }

	@Override
    public void onBindViewHolder(ChapterViewHolder entryHolder, int i) {
		ChapterInfo ci = chapterList[i];

        entryHolder.getTitleView().setText(ci.title);
        entryHolder.getPageView().setText(ci.page);
    }

	@Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.row_chapter, viewGroup, false);

        return new ChapterViewHolder(itemView);
    }

	/**
	 * Non-static, so the click listener can reach the adapter's chapterList and context.
	 */
	public class ChapterViewHolder extends RecyclerView.ViewHolder {
		private TextView vTitle = null;
		private TextView vPage = null;

		public ChapterViewHolder(View itemView) {
			super(itemView);
			vTitle = itemView.findViewById(R.id.title);
			vPage = itemView.findViewById(R.id.page);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = chapterList[getAdapterPosition()].title;
                    // Only the whole-book row gets a longer name, chosen by the host activity; any
                    // other context keeps "Entire Book". For example, tapping row 0 inside
                    // PrimaryContentActivity passes "Primary National Curriculum".
                    if (name.equals("Entire Book")) {
                        if (context instanceof PrimaryContentActivity) {
                            name = "Primary National Curriculum";
                        } else if (context instanceof SecondaryContentActivity) {
                            name = "Secondary National Curriculum";
                        }
                    }

                    // An ActivityNotFoundException from the copy-and-open call becomes a short
                    // no_pdf_viewer toast, so the tap shows a message instead of crashing.
                    try {
                        AssetUtil.CopyReadAssets(context, chapterList[getAdapterPosition()].path, name);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, R.string.no_pdf_viewer, Toast.LENGTH_SHORT).show();
                    }
                }
            });
		}

		public TextView getTitleView() {
			return vTitle;
		}

		public TextView getPageView() {
			return vPage;
		}
	}

}
