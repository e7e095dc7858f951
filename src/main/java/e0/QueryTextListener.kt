package e0

import androidx.appcompat.widget.SearchView

/** The shrunk name of SearchView's query listener. */
typealias QueryTextListener = SearchView.OnQueryTextListener

/** A step that completes a result; the value it is called with. */
interface ResultCompleter
