// Stand-in for SmartRefreshLayout 1.x: a header view placed above the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
