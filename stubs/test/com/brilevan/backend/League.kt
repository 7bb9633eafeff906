// Stand-in for the league data behind the app's back end (teams, season weeks, games and their
// event timelines, avatars, levels, seed users), which no registry serves. Loaded from a JSON
// file on the test class path; every time in it is relative to an anchor instant, so "live"
// stays live whenever the stand-in is started.
package com.brilevan.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

class Player(val id: String, val jerseyNumber: Int?, val position: String?)

class Stadium(val id: String, val name: String)

class Team(
    val id: String,
    val abbreviation: String,
    val name: String,
    val regionName: String,
    val nickname: String,
    val colors: List<String>,
    val ticketingWebsiteURL: String?,
    val stadium: Stadium?,
    val players: List<Player>
)

class Network(val id: String, val shortName: String)

class Avatar(val id: String, val name: String)

class Level(val number: Int, val title: String, val requiredXP: Long)

class Week(val id: String, val name: String, val subseason: String, val start: Instant, val duration: Duration) {
    val end: Instant get() = start.plus(duration)
}

class SeedUser(val id: String, val handle: String, val secret: String, val avatarId: String?, val xp: Long)

class VideoSpec(val segmentSeconds: Int, val segments: Int, val variants: List<Variant>) {
    class Variant(val name: String, val bandwidth: Int, val resolution: String)
}

/** One point of a game's timeline: a status snapshot, a clock reading, a play, a timeout... */
open class Timed(val time: Instant)

class StatusSnapshot(time: Instant, val fields: Map<String, Any?>) : Timed(time)

class ClockTick(time: Instant, val seconds: Int) : Timed(time)

class PlayEvent(
    time: Instant, val id: String, val description: String,
    val hasInjury: Boolean, val hasPenalty: Boolean, val sequence: Double
) : Timed(time)

class TimeoutEvent(time: Instant, val type: String, val by: String?, val sequence: Double) : Timed(time)

class CallerOption(val odds: Double?, val payout: Long?)

/** A play-caller play: open from [time] until [closes], its outcome known from [resolves]. */
class CallerPlay(
    val gameId: String, val id: String, time: Instant, val closes: Instant, val resolves: Instant,
    val outcome: Set<String>, val options: Map<String, CallerOption>
) : Timed(time) {
    fun isClosed(at: Instant) = !at.isBefore(closes)
    fun isResolved(at: Instant) = !at.isBefore(resolves)
}

class Game(
    val id: String,
    val away: Team?,
    val home: Team?,
    val start: Instant,
    val timeToBeDetermined: Boolean,
    val stadium: Stadium?,
    val networks: List<Network>,
    val telemetryXDirection: String?,
    val videoOffset: Int,
    val baseStatus: StatusSnapshot,
    val statuses: List<StatusSnapshot>,
    val clocks: List<ClockTick>,
    val playClocks: List<ClockTick>,
    val plays: List<PlayEvent>,
    val timeouts: List<TimeoutEvent>,
    val callerPlays: List<CallerPlay>
) {
    fun hasStarted(now: Instant) = !start.isAfter(now)

    /** The status as of [at]: the last snapshot not after it, else the pre-game status. */
    fun statusAt(at: Instant): StatusSnapshot = statuses.lastOrNull { !it.time.isAfter(at) } ?: baseStatus

    fun isFinal(at: Instant) = statusAt(at).fields["phase"] == "COMPLETE"

    fun clockAt(at: Instant) = clocks.lastOrNull { !it.time.isAfter(at) }

    fun playClockAt(at: Instant) = playClocks.lastOrNull { !it.time.isAfter(at) }

    /** Points of this game for the given team once the game is complete, else null. */
    fun finalPoints(teamId: String, at: Instant): Pair<Int, Int>? {
        if (!isFinal(at)) return null
        val fields = statusAt(at).fields
        val home = fields["homeTeamPoints"] as Int
        val away = fields["awayTeamPoints"] as Int
        return when (teamId) {
            this.home?.id -> home to away
            this.away?.id -> away to home
            else -> null
        }
    }
}

class League(
    val seasonId: String,
    val weeks: List<Week>,
    val teams: Map<String, Team>,
    val networks: Map<String, Network>,
    val avatars: List<Avatar>,
    val levels: List<Level>,
    val games: List<Game>,
    val seedUsers: List<SeedUser>,
    val video: VideoSpec
) {
    fun game(id: String?): Game? = games.firstOrNull { it.id == id }

    fun callerPlay(id: String?): CallerPlay? =
        games.asSequence().flatMap { it.callerPlays.asSequence() }.firstOrNull { it.id == id }

    fun avatar(id: String?): Avatar? = avatars.firstOrNull { it.id == id }

    fun weekOf(game: Game): Week? = weeks.firstOrNull { !game.start.isBefore(it.start) && game.start.isBefore(it.end) }

    /** The highest level whose required XP is reached, and the one after it (if any). */
    fun levelFor(xp: Long): Pair<Level, Level?> {
        val sorted = levels.sortedBy { it.requiredXP }
        val index = sorted.indexOfLast { it.requiredXP <= xp }.coerceAtLeast(0)
        return sorted[index] to sorted.getOrNull(index + 1)
    }

    companion object {
        /** Status fields of the gameStatus fragment with their JSON kinds. */
        val STATUS_INTS = listOf("awayTeamPoints", "awayTeamTimeoutsRemaining", "down", "homeTeamPoints",
            "homeTeamTimeoutsRemaining", "quarter")
        val STATUS_DOUBLES = listOf("yardLine", "yardsToGo")
        val STATUS_STRINGS = listOf("phase", "playDirection", "possession", "yardLineTeam")
        const val STATUS_BOOLEAN = "playIsUnderReview"

        /** The outcome keys of PlayOutcomes / PlayCallerOutcomeInput. */
        val OUTCOME_KEYS = listOf("firstDown", "offensiveTouchdown", "pass", "passLeft", "passMiddle",
            "passRight", "rush", "rushLeft", "rushMiddle", "rushRight")

        fun load(resource: String, anchor: Instant): League {
            val stream = League::class.java.getResourceAsStream(resource)
                ?: throw IllegalArgumentException("No data file $resource on the class path")
            val root = stream.use { JsonParser().parse(InputStreamReader(it, Charsets.UTF_8)).asJsonObject }
            return Loader(root, anchor.truncatedTo(ChronoUnit.SECONDS)).league()
        }
    }

    private class Loader(val root: JsonObject, val anchor: Instant) {
        /**
         * Start of the current week, 00:00 UTC three days before the anchor's day, so the anchor
         * (and the games placed around it) always falls inside: week offsets count from here.
         */
        val currentWeekStart: Instant = anchor.atZone(ZoneOffset.UTC).toLocalDate().minusDays(3)
            .atStartOfDay(ZoneOffset.UTC).toInstant()

        fun league(): League {
            val season = root.getAsJsonObject("season")
            val weeks = season.getAsJsonArray("weeks").map { it.asJsonObject }.map { w ->
                val start = currentWeekStart.plus(Duration.ofDays(7L * w.int("weekOffset")!!))
                Week(w.str("id")!!, w.str("name")!!, w.str("subseason")!!, start, Duration.ofDays((w.int("days") ?: 7).toLong()))
            }
            val roster = root.getAsJsonArray("rosterTemplate").map { it.asJsonArray }
            val teams = root.getAsJsonArray("teams").map { it.asJsonObject }.map { t ->
                val id = t.str("id")!!
                val stadium = t.getAsJsonObject("stadium")?.let { Stadium(it.str("id")!!, it.str("name")!!) }
                Team(id, t.str("abbreviation")!!, t.str("name")!!, t.str("regionName")!!, t.str("nickname")!!,
                    t.getAsJsonArray("colors").map { it.asString }, t.str("ticketingWebsiteURL"), stadium,
                    roster.map { Player("$id-p${it[0].asInt}", it[0].asInt, it[1].asString) })
            }.associateBy { it.id }
            val networks = root.getAsJsonArray("networks").map { it.asJsonObject }
                .map { Network(it.str("id")!!, it.str("shortName")!!) }.associateBy { it.id }
            val avatars = root.getAsJsonArray("avatars").map { it.asJsonObject }.map { Avatar(it.str("id")!!, it.str("name")!!) }
            val levels = root.getAsJsonArray("levels").map { it.asJsonObject }
                .map { Level(it.int("number")!!, it.str("title")!!, it.get("requiredXP").asLong) }
            val users = root.getAsJsonArray("users").map { it.asJsonObject }.map {
                SeedUser(it.str("id")!!, it.str("handle")!!, it.str("secret")!!, it.str("avatar"), it.get("xp").asLong)
            }
            val v = root.getAsJsonObject("video")
            val video = VideoSpec(v.int("segmentSeconds")!!, v.int("segments")!!, v.getAsJsonArray("variants")
                .map { it.asJsonObject }.map { VideoSpec.Variant(it.str("name")!!, it.int("bandwidth")!!, it.str("resolution")!!) })
            val defaults = root.getAsJsonObject("defaultStatus")
            val games = root.getAsJsonArray("games").map { game(it.asJsonObject, teams, networks, defaults) }
            return League(season.str("id")!!, weeks, teams, networks, avatars, levels, games, users, video)
        }

        fun startOf(g: JsonObject): Instant = when {
            g.has("minutesFromAnchor") -> anchor.truncatedTo(ChronoUnit.MINUTES).plus(Duration.ofMinutes(g.int("minutesFromAnchor")!!.toLong()))
            else -> currentWeekStart.plus(Duration.ofDays(7L * g.int("weekOffset")!!))
                .plus(Duration.ofMinutes((g.get("hoursIntoWeek").asDouble * 60).toLong()))
        }

        fun game(g: JsonObject, teams: Map<String, Team>, networks: Map<String, Network>, defaults: JsonObject): Game {
            val id = g.str("id")!!
            val away = g.str("away")?.let { teams.getValue(it) }
            val home = g.str("home")?.let { teams.getValue(it) }
            val start = startOf(g)
            val stadium = g.getAsJsonObject("stadium")?.let { Stadium(it.str("id")!!, it.str("name")!!) } ?: home?.stadium
            val status = LinkedHashMap<String, Any?>()
            applyStatus(status, defaults)
            val base = StatusSnapshot(start, LinkedHashMap(status))

            val statuses = ArrayList<StatusSnapshot>()
            val clocks = ArrayList<ClockTick>()
            val playClocks = ArrayList<ClockTick>()
            val plays = ArrayList<PlayEvent>()
            val timeouts = ArrayList<TimeoutEvent>()
            val callerPlays = ArrayList<CallerPlay>()
            val events = (g.getAsJsonArray("events") ?: com.google.gson.JsonArray()).map { it.asJsonObject }
                .sortedBy { it.get("at").asDouble }
            for (e in events) {
                val at = start.plusMillis((e.get("at").asDouble * 1000).toLong())
                when (val type = e.str("type")) {
                    "status" -> {
                        applyStatus(status, e)
                        statuses += StatusSnapshot(at, LinkedHashMap(status))
                    }
                    "clock" -> clocks += ClockTick(at, e.int("seconds")!!)
                    "playClock" -> playClocks += ClockTick(at, e.int("seconds")!!)
                    "play" -> plays += PlayEvent(at, e.str("id") ?: "$id-play-${plays.size + 1}", e.str("description")!!,
                        e.bool("hasInjury") ?: false, e.bool("hasPenalty") ?: false, (plays.size + 1).toDouble())
                    "timeout" -> {
                        // A team's timeout uses one of its timeouts (a new status); an official's does not.
                        val by = e.str("by")
                        val participant = if (by == "OFFICIAL") "OFFICIAL" else "TEAM"
                        timeouts += TimeoutEvent(at, participant, by, plays.size + 0.5)
                        val key = when (by) {
                            "HOME_TEAM" -> "homeTeamTimeoutsRemaining"
                            "AWAY_TEAM" -> "awayTeamTimeoutsRemaining"
                            else -> null
                        }
                        if (key != null) {
                            status[key] = ((status[key] as Int) - 1).coerceAtLeast(0)
                            statuses += StatusSnapshot(at, LinkedHashMap(status))
                        }
                    }
                    "callerPlay" -> {
                        val options = LinkedHashMap<String, CallerOption>()
                        e.getAsJsonObject("odds")?.entrySet()?.forEach { (key, value) ->
                            val odds = value.asDouble
                            // The payout rewards the less likely picks: ten points over the odds.
                            options[key] = CallerOption(odds, Math.round(10.0 / odds))
                        }
                        callerPlays += CallerPlay(id, e.str("id")!!, at,
                            start.plusMillis((e.get("closesAt").asDouble * 1000).toLong()),
                            start.plusMillis((e.get("resolvesAt").asDouble * 1000).toLong()),
                            e.getAsJsonArray("outcome").map { it.asString }.toSet(), options)
                    }
                    else -> throw IllegalArgumentException("Unknown event type $type in game $id")
                }
            }
            return Game(id, away, home, start, g.bool("timeToBeDetermined") ?: false, stadium,
                (g.getAsJsonArray("availability") ?: com.google.gson.JsonArray()).map { networks.getValue(it.asString) },
                g.str("telemetryXDirection"), g.int("videoOffset") ?: 0, base,
                statuses, clocks, playClocks, plays, timeouts, callerPlays)
        }

        fun applyStatus(status: MutableMap<String, Any?>, e: JsonObject) {
            for (key in STATUS_INTS) if (e.has(key)) status[key] = e.int(key)
            for (key in STATUS_DOUBLES) if (e.has(key)) status[key] = e.get(key).asDouble
            for (key in STATUS_STRINGS) if (e.has(key)) status[key] = e.str(key)
            if (e.has(STATUS_BOOLEAN)) status[STATUS_BOOLEAN] = e.bool(STATUS_BOOLEAN)
        }
    }
}

internal fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
internal fun JsonObject.str(key: String): String? = value(key)?.asString
internal fun JsonObject.int(key: String): Int? = value(key)?.asInt
internal fun JsonObject.bool(key: String): Boolean? = value(key)?.asBoolean
