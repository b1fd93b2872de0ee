/*
 * Declares the callback that receives a tapped row's item together with its paired detail.
 */
package listitems;

public interface ItemClickListener {
    interface Callback {
        void onItemClick(DebuggerItem item, DetailItem detailItem);
    }
}
