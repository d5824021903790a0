// Stand-in for the baserecycleradapter library's item click listener (com.github.baserecycleradapter:library), not served.
package com.github.library.listener;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View itemView, int position);
}
