package pager;

/** ViewPager2's listener told of each page attached, which must fill the pager. */
public interface PageFillListener {
}
