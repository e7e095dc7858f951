package callbacks

/** A step that completes a result; the value it is called with. */
interface ResultCompleter
