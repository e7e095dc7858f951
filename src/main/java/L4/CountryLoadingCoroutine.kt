/*
 * Collects values from a flow and handles each one in one of three ways chosen by kind, with owner
 * and target cast to whatever that kind needs. Kind 0 turns stored preferences into an ApiRequest
 * and passes it on to the owner collector. Kind 1 labels, names and sorts region lists and
 * publishes them to a RanksViewModel. Kind 2 fills a CountryFragment's view model, pager adapter
 * and tabs from one country, and any other kind forwards values to the owner and records a failure
 * in the target reference before rethrowing it. Each emit call stands alone, and nothing is kept
 * between calls except the three constructor values.
 */
package L4

import android.content.Context
import app.valviria.militaryranks.view.country.CountryFragment
import branch.BranchTypes
import app.entity.CountryMilitary
import app.entity.RegionCountries
import regions.RegionItem
import geo.region.RegionInfo
import ui.DataFragment
import ui.RanksViewModel
import ui2.BranchPagerAdapter
import callbacks.ToolbarTabCallbacks
import sorting.ComparatorFactory
import preferences.ApiRequest
import preferences.PreferenceKey

import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

/**
 * The constructor values are untyped because their meaning depends on kind. A wrong pairing, such
 * as kind 1 with an owner that is not a DataFragment, fails with a ClassCastException only when
 * the first value arrives, not at construction.
 */
class CountryLoadingCoroutine(kind: Int, owner: Any, target: Any) :
    FlowCollector<Any?> {


    /**
     * Read on every emit to pick the branch. Any value outside 0, 1 and 2 falls to the forwarding
     * branch.
     */
    val kind = kind
    /**
     * Holds the downstream collector for kind 0 and the other kinds, a DataFragment for kind 1,
     * and a CountryFragment for kind 2.
     */
    val owner = owner
    /**
     * Holds the RanksViewModel for kind 1, a RegionInfo for kind 2, and the reference that
     * receives a failure for the other kinds. Kind 0 does not use it.
     */
    val target = target

    @Override
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The stored value is cast to a nullable String, so a null from get reaches
                // ApiRequest instead of failing the cast.
                val preferences = value as datastore.Preferences
                val inst = ApiRequest(preferences.get(PreferenceKey.key) as String?)
                (owner as FlowCollector<Any?>).emit(inst)
             }
            1 -> {
                // Regions with no countries are dropped before any labelling. The result goes into
                // an ArrayList because sortWith below needs a mutable list.
                val regionItems = (value as List<RegionCountries>).filter { !it.countries.isEmpty() }.mapTo(ArrayList()) { RegionItem(it) }
                // requireContext throws if the fragment is not attached, so this branch must only
                // run while the fragment's UI is alive.
                val context: Context = (owner as DataFragment).requireContext()
                regionItems.forEach {
                    val sb = StringBuilder()
                    // Direction part of the region code
                    when {
                        // Only the first matching substring is used. "-SE" must stay above "-S",
                        // because a code containing "-SE" also contains "-S" and would otherwise
                        // get only the single direction string.
                        it.code().contains("-N") -> sb.append(context.getString(2131886540))
                        it.code().contains("-E") -> sb.append(context.getString(2131886239))
                        it.code().contains("-W") -> sb.append(context.getString(2131886637))
                        it.code().contains("-C") -> sb.append(context.getString(2131886181))
                        // "-SE" appends two strings joined by a space. The second is the same
                        // resource that the "-E" case appends on its own.
                        it.code().contains("-SE") -> {
                            sb.append(context.getString(2131886603))
                            sb.append(" ")
                            sb.append(context.getString(2131886239))
                        }
                        it.code().contains("-S") -> sb.append(context.getString(2131886604))
                    }
                    // The space is appended even when no direction matched. trim at the end
                    // removes the leading space that this leaves.
                    sb.append(" ")
                    // Continent part of the region code
                    when {
                        // Only the first continent prefix found is appended, after the direction
                        // and the space. For example, a code containing "EU-" and "-N" gives the
                        // "-N" string, a space, then the "EU-" string.
                        it.code().contains("AF-") -> sb.append(context.getString(2131886111))
                        it.code().contains("AM-") -> sb.append(context.getString(2131886117))
                        it.code().contains("AN-") -> sb.append(context.getString(2131886123))
                        it.code().contains("AS-") -> sb.append(context.getString(2131886130))
                        it.code().contains("EU-") -> sb.append(context.getString(2131886251))
                        it.code().contains("OC-") -> sb.append(context.getString(2131886550))
                    }
                    // Regions with a name of their own replace the composed one
                    when {
                        // The codes here override the composed label. setLength(0) discards the
                        // direction and continent parts already built, so the order of the two
                        // earlier when blocks does not matter for these codes.
                        it.code().contains("AM-AN") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886118))
                        }
                        it.code().contains("AM-AM") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886116))
                        }
                        it.code().contains("AM-SC") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886605))
                        }
                        it.code().contains("AS-CA") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886180))
                        }
                        it.code().contains("AS-L") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886401))
                        }
                        it.code().contains("AS-M") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886453))
                        }
                        // Rebuilds the label from the same resources the "-W" direction and "AS-"
                        // continent cases use, then adds a third string in parentheses. The result
                        // is the composed west-Asia label plus a suffix.
                        it.code().contains("AS-W") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886637))
                            sb.append(" ")
                            sb.append(context.getString(2131886130))
                            sb.append(" ")
                            sb.append("(" + context.getString(2131886455) + ")")
                        }
                        it.code().contains("EU-B") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886140))
                        }
                        it.code().contains("OC-AN") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886136))
                        }
                        it.code().contains("OC-ME") -> {
                            sb.setLength(0)
                            sb.append(context.getString(2131886447))
                        }
                    }
                    // trim also removes the trailing space left when neither a direction nor a
                    // continent matched.
                    it.label = sb.trim().toString() // Display name
                }

                regionItems.forEach { ctry ->
                    val ctx = (owner as DataFragment).requireContext()

                    // Names every country in each surviving region. This runs after labelling
                    // because the two loops touch different fields of the same items.
                    ctry.countries.forEach {
                        // The match is on the exact, case-sensitive entity name. Any name not
                        // listed gets the same resource that the "AN-" continent case uses.
                        it.displayName = when (it.entity.name) {
                            "Costa Rica" -> ctx.getString(2131886218)
                            "Israel" -> ctx.getString(2131886388)
                            "Jordan" -> ctx.getString(2131886392)
                            "Kosovo" -> ctx.getString(2131886395)
                            "Kuwait" -> ctx.getString(2131886396)
                            "Latvia" -> ctx.getString(2131886398)
                            "Mexico" -> ctx.getString(2131886454)
                            "Monaco" -> ctx.getString(2131886460)
                            "Norway" -> ctx.getString(2131886541)
                            "Bosnia and Herzegovina" -> ctx.getString(2131886146)
                            "Panama" -> ctx.getString(2131886554)
                            "Poland" -> ctx.getString(2131886565)
                            "Russia" -> ctx.getString(2131886580)
                            "Serbia" -> ctx.getString(2131886591)
                            "Sweden" -> ctx.getString(2131886615)
                            "Taiwan" -> ctx.getString(2131886619)
                            "Turkey" -> ctx.getString(2131886624)
                            "Luxembourg" -> ctx.getString(2131886405)
                            "United Kingdom" -> ctx.getString(2131886626)
                            "Switzerland" -> ctx.getString(2131886617)
                            "Croatia" -> ctx.getString(2131886222)
                            "Suriname" -> ctx.getString(2131886614)
                            "Moldova" -> ctx.getString(2131886459)
                            "Hungary" -> ctx.getString(2131886378)
                            "Australia" -> ctx.getString(2131886137)
                            "Bulgaria" -> ctx.getString(2131886168)
                            "Romania" -> ctx.getString(2131886578)
                            "Palestine" -> ctx.getString(2131886553)
                            "Denmark" -> ctx.getString(2131886227)
                            "South Korea" -> ctx.getString(2131886394)
                            "Slovakia" -> ctx.getString(2131886598)
                            "Slovenia" -> ctx.getString(2131886599)
                            "Iceland" -> ctx.getString(2131886379)
                            "Netherlands" -> ctx.getString(2131886530)
                            "Ireland" -> ctx.getString(2131886387)
                            "Colombia" -> ctx.getString(2131886189)
                            "Argentina" -> ctx.getString(2131886127)
                            "Azerbaijan" -> ctx.getString(2131886139)
                            "Honduras" -> ctx.getString(2131886377)
                            "Nicaragua" -> ctx.getString(2131886532)
                            "Solomon Islands" -> ctx.getString(2131886600)
                            "Mongolia" -> ctx.getString(2131886461)
                            "New Zealand" -> ctx.getString(2131886531)
                            "Ecuador" -> ctx.getString(2131886240)
                            "USA" -> ctx.getString(2131886628)
                            "Fiji" -> ctx.getString(2131886263)
                            "Iran" -> ctx.getString(2131886385)
                            "Iraq" -> ctx.getString(2131886386)
                            "Peru" -> ctx.getString(2131886563)
                            "Chile" -> ctx.getString(2131886185)
                            "China" -> ctx.getString(2131886186)
                            "Egypt" -> ctx.getString(2131886241)
                            "India" -> ctx.getString(2131886382)
                            "Italy" -> ctx.getString(2131886389)
                            "Japan" -> ctx.getString(2131886391)
                            "Malta" -> ctx.getString(2131886422)
                            "Spain" -> ctx.getString(2131886607)
                            "Syria" -> ctx.getString(2131886618)
                            "Estonia" -> ctx.getString(2131886250)
                            "Montenegro" -> ctx.getString(2131886462)
                            "Czech Republic" -> ctx.getString(2131886225)
                            "North Korea" -> ctx.getString(2131886393)
                            "Liechtenstein" -> ctx.getString(2131886402)
                            "North Macedonia" -> ctx.getString(2131886539)
                            "San Marino" -> ctx.getString(2131886581)
                            "Albania" -> ctx.getString(2131886115)
                            "Portugal" -> ctx.getString(2131886567)
                            "Andorra" -> ctx.getString(2131886119)
                            "Finland" -> ctx.getString(2131886264)
                            "El Salvador" -> ctx.getString(2131886242)
                            "Papua New Guinea" -> ctx.getString(2131886555)
                            "Armenia" -> ctx.getString(2131886128)
                            "Venezuela" -> ctx.getString(2131886631)
                            "Austria" -> ctx.getString(2131886138)
                            "Pakistan" -> ctx.getString(2131886552)
                            "Paraguay" -> ctx.getString(2131886556)
                            "Ukraine" -> ctx.getString(2131886625)
                            "Lithuania" -> ctx.getString(2131886404)
                            "Belarus" -> ctx.getString(2131886141)
                            "Belgium" -> ctx.getString(2131886142)
                            "Uruguay" -> ctx.getString(2131886627)
                            "Georgia" -> ctx.getString(2131886364)
                            "Germany" -> ctx.getString(2131886365)
                            "Lebanon" -> ctx.getString(2131886400)
                            "Bolivia" -> ctx.getString(2131886144)
                            "Guatemala" -> ctx.getString(2131886373)
                            "Vanuatu" -> ctx.getString(2131886629)
                            "Vatican" -> ctx.getString(2131886630)
                            "Belize" -> ctx.getString(2131886143)
                            "Brazil" -> ctx.getString(2131886154)
                            "Canada" -> ctx.getString(2131886178)
                            "Cyprus" -> ctx.getString(2131886224)
                            "France" -> ctx.getString(2131886268)
                            "Vietnam" -> ctx.getString(2131886632)
                            "Greece" -> ctx.getString(2131886370)
                            "Guyana" -> ctx.getString(2131886374)
                            else -> ctx.getString(2131886123)
                        }
                    }
                }

                // Sorting is skipped for zero or one region. The comparator comes from
                // ComparatorFactory and is chosen by the argument 5.
                if (regionItems.size > 1) regionItems.sortWith(ComparatorFactory(5))
                // The list is published only after every label and display name is set, so
                // observers never see a half-named list.
                with(target as RanksViewModel) {
                    loadingState.value = regionItems
                }
            }
            2 -> {
                // The cast allows null, and a null country is ignored without touching the
                // fragment.
                val country = value as CountryMilitary?
                if (country != null) {
                    val fragment = owner as CountryFragment
                    // The country reaches the fragment's view model before the tabs and pager are
                    // rebuilt from it.
                    fragment.getCountryViewModel().messageState.value = country
                    val branches = country.sortedBranches()
                    // One tab title per branch, or a single placeholder title
                    val tabsTitles = ArrayList<String>()

                    // A country with no branches still gets one tab, with a fixed title. This
                    // keeps the title list the same length as the one-page pager built below.
                    if (branches.isEmpty()) {
                        tabsTitles.add(fragment.getString(2131886537))
                    } else {
                        // sortedBranches is called again here, so the titles follow whatever order
                        // it returns on this call. The pager receives the list taken above.
                        for (branch in country.sortedBranches()) {
                            val ctx = fragment.requireContext()
                            // Each branch is cast to BranchRanks to reach its type string, so any
                            // other element type throws here.
                            val branchString = (branch as app.entity.BranchRanks).branchEntity.type
                            // The tab title depends only on the ordinal of the parsed BranchTypes
                            // value. Ordinals 0 to 25 map to string resources, and any higher
                            // ordinal gets the literal "other".
                            val title = when (BranchTypes.parse(branchString).ordinal) {
                                0 -> ctx.getString(2131886456)
                                1 -> ctx.getString(2131886129)
                                2 -> ctx.getString(2131886579)
                                3 -> ctx.getString(2131886145)
                                4 -> ctx.getString(2131886114)
                                5 -> ctx.getString(2131886446)
                                6 -> ctx.getString(2131886458)
                                7 -> ctx.getString(2131886575)
                                8 -> ctx.getString(2131886616)
                                9 -> ctx.getString(2131886371)
                                10 -> ctx.getString(2131886372)
                                11 -> ctx.getString(2131886525)
                                12 -> ctx.getString(2131886363)
                                13 -> ctx.getString(2131886179)
                                14 -> ctx.getString(2131886587)
                                15 -> ctx.getString(2131886244)
                                16 -> ctx.getString(2131886265)
                                17 -> ctx.getString(2131886529)
                                18 -> ctx.getString(2131886423)
                                19 -> ctx.getString(2131886188)
                                20 -> ctx.getString(2131886576)
                                21 -> ctx.getString(2131886113)
                                22 -> ctx.getString(2131886110)
                                23 -> ctx.getString(2131886112)
                                24 -> ctx.getString(2131886577)
                                25 -> ctx.getString(2131886606)
                                else -> "other"
                            }
                            tabsTitles.add(title)
                        }
                    }

                    val size = branches.size
                    // The pager has as many pages as there are branches, with a minimum of one.
                    // For example, three branches give three pages and three titles, while no
                    // branches give one page, the placeholder title and empty set to true.
                    val pagerSize = if (branches.isEmpty()) 1 else size
                    val countryName = (target as RegionInfo).regionPackageName
                    val empty = branches.isEmpty()
                    (owner as CountryFragment).branchAdapter = BranchPagerAdapter(fragment, countryName, branches, pagerSize, empty)
                    // The adapter must be set before TabLayoutMediator.attach, which throws if the
                    // ViewPager2 has no adapter.
                    fragment.viewPager.adapter = fragment.branchAdapter
                    // The binding must be non-null here, so this branch fails if it runs after the
                    // fragment's view has been destroyed.
                    val tabs = fragment.binding!!.attributes as com.google.android.material.tabs.TabLayout
                    // attach links the tabs to the pager pages. The titles are passed in through
                    // ToolbarTabCallbacks along with the value 19.
                    com.google.android.material.tabs.TabLayoutMediator(tabs, fragment.viewPager, ToolbarTabCallbacks(tabsTitles, 19)).attach()
                }
            }
            else -> {
                // Records a failure thrown downstream before passing it on
                try {
                    (owner as FlowCollector<Any?>).emit(value)
                } catch (error: Throwable) {
                    (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = error
                    // Rethrowing keeps the failure visible to the flow. The reference keeps a copy
                    // for the code that supplied it.
                    throw error
                }
            }
        }
    }
}
