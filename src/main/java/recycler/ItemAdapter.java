package recycler;

/** RecyclerView's adapter as the child helper sees it: told when a holder's view is attached. */
public class ItemAdapter {
    /**
     * Does nothing by default; subclasses override it to react to the attach.
     */
    public void onViewAttached(ItemHolder holder) {
    }
}
