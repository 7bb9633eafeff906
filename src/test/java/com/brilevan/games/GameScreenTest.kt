package com.brilevan.games

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilevan.AppRun
import com.brilevan.R
import com.brilevan.home.games.main.GamesFragment
import com.brilevan.home.HomeActivity
import com.brilevan.home.games.nextplay.NextPlayPresenter
import com.brilevan.home.games.nextplay.view.NextPlayPickView
import com.brilevan.home.home.unity.HomeUnityFragment
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The live game's screen, reached from the home's call-to-action, and its scoreboard, next-play board and animation. */
@RunWith(RobolectricTestRunner::class)
class GameScreenTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // This starts the back end before the application is built, as in Start.
            AppRun.backend
        }
    }

    private val backend get() = AppRun.backend
    /**
     * The !! fails test construction if cp-live-2 or game-live is missing from the league.
     */
    private val play = backend.league.callerPlay("cp-live-2")!!
    private val liveGameStart = backend.league.game("game-live")!!.start
    private lateinit var activity: FragmentActivity

    /**
     * JUnit makes a new instance for each test, so each test gets its own file.
     */
    private val config = File.createTempFile("remote-config", ".json")

    /** The stand-in's clock back at its start (cp-live-2 open), whatever ran before, and the last play shown. */
    @Before
    fun atStart() {
        // Ten seconds after cp-live-2 opens, which leaves the play open for the board tests below.
        backend.clock.set(play.time.plusSeconds(10))
        config.writeText("""{"enableLastPlay": true}""")
        // The app reads its remote config from the file this property names, so it has to be set
        // before launch.
        System.setProperty("brilevan.remoteConfig", config.path)
    }

    @After
    fun resetRemoteConfig() = config.writeText("{}")

    /**
     * The number is seconds since game-live's start, which is how the scoreboard steps below name
     * their moments.
     */
    private fun toGameSecond(second: Long) = backend.clock.set(liveGameStart.plusSeconds(second))

    /** From the start to the game screen through a tap on the home's live game (its call-to-action area). */
    private fun openGame(tap: (View) -> View? = { it }): GamesFragment {
        activity = AppRun.launchHome()
        assertTrue(AppRun.runUntil { AppRun.find(activity, HomeUnityFragment::class.java) != null })
        // tap picks which view inside the call-to-action gets clicked, and the default clicks the
        // fragment's root.
        tap(AppRun.find(activity, HomeUnityFragment::class.java)!!.requireView())!!.performClick()
        // This waits for every child fragment to resume, not just for GamesFragment to exist,
        // because the tests read the children's views at once.
        assertTrue(AppRun.runUntil { AppRun.find(activity, GamesFragment::class.java)?.childFragmentManager?.fragments?.all { it.isResumed } == true })
        return AppRun.find(activity, GamesFragment::class.java)!!
    }

    /** The stand-in's account of the app the test started. */
    private val user get() = backend.state.userByToken((activity as HomeActivity).authStore.getToken())!!

    /** The picks that the app holds as confirmed, the server's answer to their send in. */
    private fun confirmed() = ViewModelProvider(activity)["next_play_game-live", NextPlayPresenter::class.java].bets.confirmedIds

    /**
     * Both team blocks reuse the same child ids, so the lookup goes through the parent.
     */
    private fun GamesFragment.text(parent: Int, id: Int) = requireView().findViewById<View>(parent).findViewById<TextView>(id).text.toString()

    @Test
    fun theCallToActionOpensTheGameScreenWithItsThreeParts() {
        val games = openGame { it.findViewById(R.id.cta_play_option_run) }
        assertEquals("game-live", games.arguments!!.getString("gameId"))
        val parts = listOf(R.id.betting_animation_container, R.id.betting_game_scoreboard, R.id.next_play_options)
            .map { games.childFragmentManager.findFragmentById(it)!!.javaClass.simpleName }
        // The names follow the order of the three container ids: animation, scoreboard, then
        // next-play options.
        assertEquals(listOf("UnityFragment", "GameScoreboardFragment", "NextPlayFragment"), parts)
        // FLAG_KEEP_SCREEN_ON is one bit of the flags mask.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // back from another window over the game, the screen still stays on
        AppRun.launched.pause().resume()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun theScoreboardShowsTheGameAndFollowsItsEvents() {
        val games = openGame()
        val notice = games.requireView().findViewById<TextView>(R.id.scoreboard_notification)
        // the stand-in replays the game's events so far; the last status (game second 1180) is 2nd & 4
        assertTrue(AppRun.runUntil(30_000) { games.text(R.id.betting_game_scoreboard, R.id.scoreboard_play_down_line) == activity.getString(R.string.second_and, "4") })
        assertEquals("PKR", games.text(R.id.scoreboard_away_team, R.id.scoreboard_team_abbreviation))
        assertEquals("HRB", games.text(R.id.scoreboard_home_team, R.id.scoreboard_team_abbreviation))
        assertEquals("7", games.text(R.id.scoreboard_away_team, R.id.scoreboard_team_points))
        assertTrue(AppRun.runUntil(30_000) { games.text(R.id.betting_game_scoreboard, R.id.scoreboard_game_clock) == "12:40" })
        assertEquals("the last play (enableLastPlay)", "Pass short right to #81 for 6 yards", games.text(R.id.betting_game_scoreboard, R.id.plays_status))
        assertTrue("earlier notices fall back", AppRun.runUntil(30_000) { notice.visibility == View.GONE })

        val playClock = games.requireView().findViewById<TextView>(R.id.scoreboard_play_clock)
        toGameSecond(1291) // the play clock counts down: 40, 10
        assertTrue(AppRun.runUntil(30_000) { playClock.text.toString() == "10" && playClock.currentTextColor == activity.getColor(R.color.black) })
        toGameSecond(1296) // 5: white on red
        assertTrue(AppRun.runUntil(30_000) { playClock.text.toString() == "5" && playClock.currentTextColor == activity.getColor(R.color.white) })
        toGameSecond(1321) // the game clock runs to 10:40
        assertTrue(AppRun.runUntil(30_000) { games.text(R.id.betting_game_scoreboard, R.id.scoreboard_game_clock) == "10:40" })
        toGameSecond(1441) // an official's timeout for an injury
        assertTrue(AppRun.runUntil(30_000) { notice.visibility == View.VISIBLE })
        // Either label passes, since this one event is both a timeout and an injury.
        assertTrue(notice.text.toString() in setOf("Timeout", "Injury"))
        toGameSecond(1521) // a home touchdown
        assertTrue(AppRun.runUntil(30_000) { games.text(R.id.scoreboard_home_team, R.id.scoreboard_team_points) == "6" })
        assertTrue("the notice falls back after 5 s", AppRun.runUntil(30_000) { notice.visibility == View.GONE })
    }

    @Test
    fun aLevelUpFromTheXpSubscriptionShowsTheNoticeThenTheRankUp() {
        val games = openGame()
        val popup = games.requireView().findViewById<View>(R.id.profile_notification)
        val title = popup.findViewById<TextView>(R.id.simple_popup_title)
        // This waits until the app has subscribed for this user's XP, so the change below reaches
        // it through that subscription.
        assertTrue(AppRun.runUntil { backend.state.calls("UserXpSubscription").any { it.variables["userId"] == user.id } })
        AppRun.runUntil(1_000) { false } // its first value
        // the notice animates until it hides, and the looper runs those frames in one go: note the title of each shown frame
        val shown = ArrayList<Pair<String, Long>>()
        // Returning true lets every frame draw, and each recorded pair keeps the title and its
        // time for the order and duration checks.
        popup.viewTreeObserver.addOnPreDrawListener { if (popup.isShown) shown += title.text.toString() to SystemClock.uptimeMillis(); true }
        user.xp = 300 // level 2, rank Starter
        assertTrue(AppRun.runUntil { shown.isNotEmpty() && popup.visibility == View.GONE })
        // distinct keeps the first-seen order, so level-up must show before rank-up, each over
        // many frames.
        assertEquals(listOf(activity.getString(R.string.leveled_up), activity.getString(R.string.ranked_up)), shown.map { it.first }.distinct())
        val rankUp = shown.filter { it.first == activity.getString(R.string.ranked_up) }.map { it.second }
        // The frame times are uptime, so the first and last rank-up frames land about 3 s apart,
        // with 100 ms allowed for frame spacing.
        assertTrue("hides after 3 s", rankUp.last() - rankUp.first() in 2_900..3_000)
    }

    /** The game screen once its board shows cp-live-2, the open play (later replayed events never take a board back). */
    private fun openBoard(): GamesFragment {
        val games = openGame()
        val run = games.requireView().findViewById<View>(R.id.next_play_option_run)
        // Being visible is not enough here: the test also waits for the tag before using the
        // board.
        assertTrue(AppRun.runUntil(30_000) { run.visibility == View.VISIBLE && run.tag != null })
        return games
    }

    @Test
    fun aPickSentAfterThePlayClosedIsRefusedAndTheBoardLocks() {
        val games = openBoard()
        val run = games.requireView().findViewById<View>(R.id.next_play_option_run)
        run.performClick()
        backend.clock.set(play.closes.plusSeconds(1)) // the play closes before the 300 ms batch goes out
        // Running the main looper on by 300 ms makes the batched pick go out now, after the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Calls are matched by this user's secret, so calls from other tests' users don't count.
        assertTrue(AppRun.runUntil { backend.state.calls("PutPlayCallerPredictionMutation").any { it.token == user.secret } })
        assertTrue("answered play_closed", backend.state.predictions().none { it.userId == user.id })
        // a play snapshot sent just before the close can reopen the board for a moment; the next snapshot locks it again
        val title = games.requireView().findViewById<View>(R.id.next_play_title)
        assertTrue(AppRun.runUntil { run.visibility == View.GONE && title.visibility == View.VISIBLE })
    }

    @Test
    fun runAfterPassMovesTheDirectionAndAPickViewTakesItsPickBack() {
        val games = openBoard()
        val view = { id: Int -> games.requireView().findViewById<View>(id) }
        val picks = { backend.state.predictions().firstOrNull { it.userId == user.id }?.picks }
        assertEquals("a direction waits for pass or run", View.GONE, view(R.id.next_play_option_left).visibility)
        view(R.id.next_play_option_pass).performClick()
        assertTrue(AppRun.runUntil { picks() == setOf("pass") && view(R.id.next_play_option_left).visibility == View.VISIBLE })
        assertTrue(AppRun.runUntil { confirmed().isNotEmpty() }) // its answer: picks changed while a send is out can race it
        view(R.id.next_play_option_left).performClick()
        view(R.id.next_play_option_run).performClick()
        // Run after pass turns pass into rush and moves the chosen left direction to rushLeft.
        assertTrue(AppRun.runUntil { picks() == setOf("rush", "rushLeft") })
        view(R.id.next_play_pick2).performClick() // the direction's pick view
        // This removes only the direction and leaves rush.
        assertTrue(AppRun.runUntil { picks() == setOf("rush") })
    }

    @Test
    fun picksReachTheStandInAndAResolvedPlayShowsTheWinAndTheScore() {
        val games = openBoard()
        games.requireView().findViewById<View>(R.id.next_play_option_run).performClick()
        assertTrue(AppRun.runUntil { backend.state.predictions().any { it.playId == play.id && it.picks == setOf("rush") } })
        // the play closes once the app holds the pick as confirmed: a close before the answer drops the in-flight pick
        assertTrue(AppRun.runUntil { confirmed().isNotEmpty() })

        backend.clock.set(play.resolves.plusSeconds(1)) // the play closes, then resolves as a rush
        val pick = games.requireView().findViewById<NextPlayPickView>(R.id.next_play_pick1)
        // Both values are arrays, so they are compared by content.
        assertTrue(AppRun.runUntil(60_000) { pick.state.contentEquals(NextPlayPickView.stateResolvedWon) })
        val score = games.requireView().findViewById<TextView>(R.id.next_play_score)
        // The shown score must equal the rush option's payout.
        assertTrue(AppRun.runUntil(3_000) { score.text.toString().toLong() == play.options.getValue("rush").payout })
    }

    @Test
    fun aPullFromTheTopReloadsTheScoreboardAndTheBoard() {
        val games = openBoard()
        // This counts both initial queries for this user, and a pull has to raise each of the two.
        val loads = { listOf("GameScoreboardInitialQuery", "NextPlayOptionsInitialQuery").map { name -> backend.state.calls(name).count { it.token == user.secret } } }
        val before = loads()
        val refresh = games.requireView().findViewById<SwipeRefreshLayout>(R.id.games_refresh_layout)
        val start = SystemClock.uptimeMillis()
        // A down, two moves and an up make one gesture that drags from y 10 to 600, well past a
        // pull's trigger distance.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f).forEach { (action, y) ->
            refresh.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 100f, y, 0))
        }
        assertTrue("the pull starts the indicator", refresh.isRefreshing)
        // its animation's end, which Robolectric does not draw, hands the pull to the listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(AppRun.runUntil { loads().zip(before).all { (now, then) -> now > then } })
        assertTrue("the indicator ends at once", !refresh.isRefreshing)
    }

    @Test
    fun theAnimationGetsTheGameThenStatusUpdatesAndKeepAlives() {
        // UnityPlayer's sent messages pile up across the run, so every count starts from a saved
        // size.
        var before = UnityPlayer.getSentMessages().size
        val games = openGame { home ->
            assertTrue(AppRun.runUntil { UnityPlayer.getSentMessages().drop(before).any { it.method == "StartGame" } }) // the home's own animation
            // The count is moved past the home's StartGame, so only the game screen's messages are
            // counted below.
            before = UnityPlayer.getSentMessages().size
            home
        }
        val sent = { UnityPlayer.getSentMessages().drop(before) }
        assertTrue(AppRun.runUntil { games.requireView().findViewById<View>(R.id.unity_loading_overlay).visibility == View.GONE })
        toGameSecond(1341) // a status change
        assertTrue(AppRun.runUntil { sent().any { it.method == "UpdateGameStatus" } })
        val methods = sent().map { it.method }
        // The game screen sends exactly one StartGame that names game-live.
        assertEquals(1, sent().count { it.method == "StartGame" && it.message.contains("\"gameId\":\"game-live\"") })
        // indexOf finds the first of each, so StartGame has to come before the first status
        // update.
        assertTrue(methods.indexOf("StartGame") < methods.indexOf("UpdateGameStatus"))
        assertTrue("a keep-alive every second", AppRun.runUntil(10_000) { sent().count { it.method == "KeepAlive" } >= 3 })
    }
}
