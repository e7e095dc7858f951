/*
 * Passes items straight to ranksTable's dao insertAll, with no conversion.
 */
package ui

suspend fun RanksViewModel.RankInserter(items: List<Any>) {


    ranksTable.dao.insertAll(items)

}
