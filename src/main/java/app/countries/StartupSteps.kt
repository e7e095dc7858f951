package app.countries

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import loading.LoadingHolder

// The follow-up steps StartupStepHandler launches, under the names it gives the collectors and
// stage coroutines that are those steps.
internal typealias FinishStep = RankFlowCollectorT
/**
 * These are aliases only: FinishStep and ResumeStep name the same collector type.
 */
internal typealias ResumeStep = RankFlowCollectorT
internal typealias ResumeNextStep = RankFlowCollectorN
internal typealias AfterSettingsStep = RankFlowCollectorF
internal typealias AfterSettingsNextStep = RankFlowCollectorG
internal typealias AfterContinentsStep = RankFlowCollectorO
internal typealias AfterContinentsNextStep = RankFlowCollectorQ
internal typealias AfterRegionsStep = RankFlowCollectorH
internal typealias AfterRegionsNextStep = RankFlowCollectorJ
internal typealias AfterCountriesStep = RankFlowCollectorK
internal typealias ProceedStep = RankFlowCollectorD
internal typealias ProceedNextStep = RankFlowCollectorE
/**
 * ContinueStep is the same type as ProceedNextStep.
 */
internal typealias ContinueStep = RankFlowCollectorE

/** Runs a collector step in the caller's coroutine. */
internal suspend fun (suspend (CoroutineScope) -> Unit).run() = coroutineScope { this@run(this) }

/** A Java stage coroutine run in the caller's coroutine. */
internal class JavaStep(private val block: Function2<Any?, Any?, Any?>) {
    /**
     * The block gets this scope and a null continuation, and its return value is dropped.
     * coroutineScope returns only after the coroutines launched in it finish.
     */
    suspend fun run() = coroutineScope { block.invoke(this, null); Unit }
}

internal fun CheckCountStep(count: Int, owner: LoadingHolder) = JavaStep(PlanetStageCoroutine(count, owner, null))
internal fun ShowCountStep(count: Int, owner: LoadingHolder) = JavaStep(RegionStageCoroutine(count, owner, null))
internal fun CompareCountStep(count: Int, owner: LoadingHolder) = JavaStep(BranchStageCoroutine(count, owner, null))

/** Collects the regions into the flow collector of the given mode. */
internal fun StepCollector(mode: Int, owner: LoadingHolder) = CountryDetailsLoader(mode, owner)

@Suppress("UNCHECKED_CAST")
internal fun InsertBranchesStep(owner: LoadingHolder, items: ArrayList<*>) = RankListCollector(owner, items as ArrayList<Any>)

/** After the branches: their progress line and the colour stage. */
internal class AfterBranchesStep(private val owner: LoadingHolder) {
    // The two launches run concurrently. run returns when both finish, and a failure in one
    // cancels the other.
    suspend fun run() = coroutineScope {
        launch { RankFlowCollectorM(owner).run() }
        launch { RankCountCollector(owner).run() }
        Unit
    }
}

/** After the ranks were cleared: imports them again from every branch's file. */
internal class ReloadRanksStep(private val owner: LoadingHolder) {
    /**
     * collect suspends until regionsFlow completes, so a flow that never ends keeps this step
     * running.
     */
    suspend fun run() = owner.ranksViewModel.regionsFlow().collect(CountryDetailsLoader(1, owner))
}

/** The follow-ups the Java stage coroutines launch, as launchable blocks. */
class ColorsLoadedCoroutine(private val holder: LoadingHolder, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither the scope passed in nor the continuation is used; the step runs in its own
     * coroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = ResumeStep(holder).run()
}

class ColorsLoadedNextCoroutine(private val holder: LoadingHolder, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResumeNextStep(holder).run()
}

class CountriesLoadedCoroutine(private val holder: LoadingHolder, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AfterCountriesStep(holder).run()
}

class RegionsLoadedCoroutine(private val holder: LoadingHolder, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AfterRegionsStep(holder).run()
}

class RegionsLoadedNextCoroutine(private val holder: LoadingHolder, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AfterRegionsNextStep(holder).run()
}
