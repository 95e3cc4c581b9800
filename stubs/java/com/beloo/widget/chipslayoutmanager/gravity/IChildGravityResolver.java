// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver):
// the vertical gravity of one item inside its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
