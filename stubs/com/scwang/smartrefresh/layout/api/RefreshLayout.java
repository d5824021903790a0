// Stand-in for SmartRefreshLayout 1.1.x RefreshLayout (com.scwang.smartrefresh), not served; the app calls nothing on this type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
