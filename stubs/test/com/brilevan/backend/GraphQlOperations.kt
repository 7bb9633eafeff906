// Stand-in for the back end's GraphQL API (the operations in com.brilevan.graphql and
// registration.RegisterAnonymousUserMutation), which no registry serves. It does not parse
// GraphQL: it dispatches on the operation name and builds each operation's response shape from
// the league data, the server state, the clock and the request's variables.
package com.brilevan.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** An operation's answer: data plus (for a failure) one error with an extensions code. */
class GraphQlResult(val data: Map<String, Any?>?, val errorCode: String? = null, val errorMessage: String? = null) {
    fun toBody(): Map<String, Any?> {
        val body = LinkedHashMap<String, Any?>()
        body["data"] = data
        if (errorCode != null) {
            body["errors"] = listOf(mapOf("message" to (errorMessage ?: errorCode),
                "extensions" to mapOf("code" to errorCode)))
        }
        return body
    }
}

/** A subscription's source: polled on every tick, it answers the next `data` payload or null. */
interface Feed {
    fun poll(now: Instant): Map<String, Any?>?
}

class GraphQlOperations(private val state: BackendState, private val baseUrl: () -> String) {
    private val league get() = state.league
    private val now get() = state.clock.now()

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        const val AUTHORIZATION_ERROR = "authorization_error"

        /** DateTime as the app's adapters parse it: ISO-8601 in UTC with milliseconds. */
        fun formatTime(time: Instant): String = DATE_FORMAT.format(time)

        /** DateTime variables as the app may write them: with or without an offset, or epoch millis. */
        fun parseTime(value: JsonElement?): Instant? {
            if (value == null || value.isJsonNull) return null
            if (value.asJsonPrimitive.isNumber) return Instant.ofEpochMilli(value.asLong)
            val text = value.asString.trim()
            if (text.isEmpty()) return null
            return try {
                OffsetDateTime.parse(text).toInstant()
            } catch (e: Exception) {
                try {
                    LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)
                } catch (e2: Exception) {
                    LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant()
                }
            }
        }

        private val OPERATION_IN_DOCUMENT = Regex("^\\s*(query|mutation|subscription)\\s+(\\w+)")

        /** The operation name sent with the request, else the one the document declares. */
        fun operationName(sent: String?, query: String?): String? =
            sent?.takeIf { it.isNotEmpty() } ?: query?.let { OPERATION_IN_DOCUMENT.find(it)?.groupValues?.get(2) }

        /** Operations that act for the user the token belongs to. */
        private val USER_OPERATIONS = setOf("UserProfile", "PatchUserHandleMutation", "PatchUserAvatarMutation",
            "PutPlayCallerPredictionMutation", "UserXpSubscription")
    }

    private fun error(code: String, message: String, data: Map<String, Any?>? = null) = GraphQlResult(data, code, message)

    /** The token check every operation passes first; null when the request may go on. */
    private fun authorize(operation: String, token: String?): GraphQlResult? {
        if (operation == "RegisterAnonymousUser") return null
        val user = state.userByToken(token)
        if (!token.isNullOrEmpty() && user == null) return error(AUTHORIZATION_ERROR, "Unknown token")
        if (user == null && operation in USER_OPERATIONS) return error(AUTHORIZATION_ERROR, "Sign-in required")
        return null
    }

    // --- queries and mutations -------------------------------------------------------------------

    fun execute(operation: String?, variables: JsonObject, token: String?): GraphQlResult {
        state.grade(now)
        if (operation == null) return error("bad_request", "No operation name")
        authorize(operation, token)?.let { return it }
        val user = state.userByToken(token)
        val gameId = variables.str("gameId")
        return when (operation) {
            "ScheduleSeasonWeeks" -> GraphQlResult(mapOf("seasonsConnection" to seasons(withSubseason = true)))
            "WeekGamesQuery" -> weekGames(variables)
            "GameScoreboardInitialQuery" -> GraphQlResult(mapOf("node" to league.game(gameId)?.let { scoreboardGame(it) }))
            "GameTimeSynchronizedScoreboardQuery" -> GraphQlResult(mapOf("node" to league.game(gameId)?.let {
                synchronizedGame(it, parseTime(variables.value("time")), parseTime(variables.value("timePrefetchEnd")))
            }))
            "NextPlayOptionsInitialQuery" -> GraphQlResult(mapOf("node" to league.game(gameId)?.let { nextPlayGame(it) }))
            "SimulationGameInfoQuery" -> GraphQlResult(mapOf("node" to league.game(gameId)?.let { simulationGame(it) }))
            "StandardAvatarsQuery" -> GraphQlResult(mapOf("userAvatarsConnection" to
                connection("UserAvatarsConnection", league.avatars.map { avatarFile(it) })))
            "UserProfile" -> GraphQlResult(mapOf("me" to user?.let { me(it) }))
            "RegisterAnonymousUser" -> {
                val created = state.createAnonymousUser()
                GraphQlResult(mapOf("createAnonymousUser" to mapOf("__typename" to "CreateAnonymousUserPayload",
                    "secret" to created.secret, "user" to mapOf("__typename" to "User", "id" to created.id))))
            }
            "PatchUserHandleMutation" -> patchHandle(user!!, variables)
            "PatchUserAvatarMutation" -> patchAvatar(user!!, variables)
            "PutPlayCallerPredictionMutation" -> putPrediction(user!!, variables)
            else -> error("unknown_operation", "Unknown operation $operation")
        }
    }

    private fun weekGames(variables: JsonObject): GraphQlResult {
        val from = parseTime(variables.value("weekStartTime"))
        val until = parseTime(variables.value("weekEndTime"))
        val games = league.games
            .filter { (from == null || !it.start.isBefore(from)) && (until == null || it.start.isBefore(until)) }
            .sortedBy { it.start }
            .take(100)
        return GraphQlResult(linkedMapOf(
            "seasonsConnection" to seasons(withSubseason = false),
            "games" to mapOf("__typename" to "GamesConnection", "gamesItems" to games.map { gameFragment(it) })))
    }

    private fun patchHandle(user: StandInUser, variables: JsonObject): GraphQlResult {
        if (variables.str("userId") != user.id) return error("forbidden", "Not your user", mapOf("patchUser" to null))
        val handle = variables.str("handle") ?: ""
        if (!state.setHandle(user, handle)) {
            return error("handle_in_use", "The handle $handle is taken", mapOf("patchUser" to null))
        }
        return GraphQlResult(mapOf("patchUser" to mapOf("__typename" to "User", "id" to user.id, "handle" to user.handle)))
    }

    private fun patchAvatar(user: StandInUser, variables: JsonObject): GraphQlResult {
        if (variables.str("userId") != user.id) return error("forbidden", "Not your user", mapOf("patchUser" to null))
        if (variables.has("avatarId")) {
            val avatarId = variables.str("avatarId")
            if (avatarId != null && league.avatar(avatarId) == null) {
                return error("not_found", "No avatar $avatarId", mapOf("patchUser" to null))
            }
            state.setAvatar(user, avatarId)
        }
        return GraphQlResult(mapOf("patchUser" to mapOf("__typename" to "User", "id" to user.id,
            "avatar" to league.avatar(user.avatarId)?.let { avatarFile(it) })))
    }

    private fun putPrediction(user: StandInUser, variables: JsonObject): GraphQlResult {
        val play = league.callerPlay(variables.str("playId"))
        val at = now
        if (play == null || play.time.isAfter(at)) {
            return error("not_found", "No play ${variables.str("playId")}", mapOf("putPlayCallerPrediction" to null))
        }
        if (play.isClosed(at)) return error("play_closed", "The play is closed", mapOf("putPlayCallerPrediction" to null))
        val output = variables.value("output")?.asJsonObject ?: JsonObject()
        val picks = League.OUTCOME_KEYS.filter { output.value(it) != null }.associateWith { output.bool(it)!! }
        state.putPrediction(user, play, picks)
        return GraphQlResult(mapOf("putPlayCallerPrediction" to true))
    }

    // --- subscriptions ---------------------------------------------------------------------------

    /** The feed for a subscription, or the error that refuses it. */
    fun subscribe(operation: String?, variables: JsonObject, token: String?): Pair<Feed?, GraphQlResult?> {
        if (operation == null) return null to error("bad_request", "No operation name")
        authorize(operation, token)?.let { return null to it }
        if (operation == "UserXpSubscription") {
            val user = state.user(variables.str("userId")) ?: return null to error("not_found", "No such user")
            return XpFeed(user) to null
        }
        val game = league.game(variables.str("gameId"))
        val events: List<Pair<Instant, () -> Map<String, Any?>>> = when (operation) {
            "GameClockSubscription" -> game?.clocks?.map { it.time to { mapOf("gameClock" to clock(it, "GameClock")) } }
            "GamePlayClockSubscription" -> game?.playClocks?.map { it.time to { mapOf("gamePlayClock" to clock(it, "GamePlayClock")) } }
            "GameStatusSubscription" -> game?.statuses?.map { it.time to { mapOf("gameStatus" to status(it)) } }
            "Plays" -> game?.plays?.map { it.time to { mapOf("plays" to mapOf("__typename" to "PlayUpdate", "play" to play(it))) } }
            "Timeout" -> game?.timeouts?.map { it.time to { mapOf("timeouts" to mapOf("__typename" to "TimeoutUpdate",
                "timeout" to mapOf("__typename" to "Timeout", "type" to it.type, "sequence" to it.sequence))) } }
            // Each play-caller play is pushed when it opens, when it closes and when its outcome is known.
            "PlayCallerPlaysSubscription" -> game?.callerPlays
                ?.flatMap { p -> listOf(p.time, p.closes, p.resolves).map { at -> at to p } }
                ?.sortedBy { it.first }
                ?.map { (at, p) -> at to { mapOf("playCallerPlays" to mapOf("__typename" to "PlayCallerPlayUpdate", "play" to callerPlay(p, at))) } }
            else -> return null to error("unknown_operation", "Unknown subscription $operation")
        } ?: return null to error("not_found", "No game ${variables.str("gameId")}")
        return EventFeed(events) to null
    }

    /** Emits the events that are due, one per poll, in time order. */
    private class EventFeed(private val events: List<Pair<Instant, () -> Map<String, Any?>>>) : Feed {
        private var next = 0
        override fun poll(now: Instant): Map<String, Any?>? {
            val event = events.getOrNull(next) ?: return null
            if (event.first.isAfter(now)) return null
            next++
            return event.second()
        }
    }

    /** Emits the user's XP when subscribed and whenever graded picks change it. */
    private inner class XpFeed(private val user: StandInUser) : Feed {
        private var sent: Long? = null
        override fun poll(now: Instant): Map<String, Any?>? {
            state.grade(now)
            val xp = user.xp
            if (xp == sent) return null
            sent = xp
            val (level, nextLevel) = league.levelFor(xp)
            return mapOf("userXP" to mapOf("__typename" to "UserXP", "xp" to xp, "level" to level(level),
                "nextLevel" to nextLevel?.let { mapOf("__typename" to "Level", "requiredXP" to it.requiredXP) }))
        }
    }

    // --- response shapes -------------------------------------------------------------------------

    private fun connection(typename: String, nodes: List<Any?>, key: String = "nodes") =
        mapOf("__typename" to typename, key to nodes)

    private fun file(id: String, path: String) = linkedMapOf("__typename" to "File", "id" to id,
        "contentType" to "image/png", "url" to baseUrl() + path)

    private fun avatarFile(avatar: Avatar) = file(avatar.id, "/files/avatars/${avatar.id}.png")

    private fun seasons(withSubseason: Boolean): Map<String, Any?> {
        val weeks = league.weeks.map { w ->
            val week = linkedMapOf<String, Any?>("__typename" to "NamedTimeRange", "id" to w.id,
                "durationMilliseconds" to w.duration.toMillis().toInt(), "name" to w.name)
            if (withSubseason) {
                week["start"] = formatTime(w.start)
                week["subseason"] = w.subseason
            } else {
                week["time"] = formatTime(w.start)
            }
            week
        }
        return mapOf("__typename" to "SeasonsConnection", "year" to listOf(mapOf("__typename" to "Season",
            "id" to league.seasonId, "namedTimeRangesConnection" to connection("NamedTimeRangesConnection", weeks, "weeks"))))
    }

    private fun team(team: Team): Map<String, Any?> {
        val at = now
        // A team's record counts its completed regular-season and postseason games.
        val results = league.games.filter { league.weekOf(it)?.subseason != "PRE" }.mapNotNull { it.finalPoints(team.id, at) }
        return linkedMapOf(
            "__typename" to "Team",
            "id" to team.id,
            "abbreviation" to team.abbreviation,
            "logo" to file("${team.id}-logo-light", "/files/teams/${team.id}/logo-light.png"),
            "logoDark" to file("${team.id}-logo-dark", "/files/teams/${team.id}/logo-dark.png"),
            "colors" to team.colors,
            "name" to team.name,
            "ticketingWebsiteURL" to team.ticketingWebsiteURL,
            "regionName" to team.regionName,
            "nickname" to team.nickname,
            "seasonsConnection" to mapOf("__typename" to "TeamSeasonsConnection", "edges" to listOf(mapOf(
                "__typename" to "TeamSeasonEdge", "stats" to mapOf("__typename" to "TeamSeasonStats",
                    "gamesWon" to results.count { it.first > it.second },
                    "gamesLost" to results.count { it.first < it.second },
                    "gamesPlayed" to results.size)))))
    }

    private fun liveGameTeam(team: Team) = linkedMapOf("__typename" to "Team", "id" to team.id, "nickname" to team.nickname,
        "playersConnection" to connection("TeamPlayersConnection", team.players.take(100).map {
            mapOf("__typename" to "Player", "id" to it.id, "jerseyNumber" to it.jerseyNumber, "position" to it.position)
        }))

    private fun status(snapshot: StatusSnapshot): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        map["__typename"] = "GameStatus"
        map.putAll(snapshot.fields)
        map["time"] = formatTime(snapshot.time)
        return map
    }

    private fun clock(tick: ClockTick, typename: String) =
        linkedMapOf("__typename" to typename, "seconds" to tick.seconds, "time" to formatTime(tick.time))

    private fun play(p: PlayEvent) = linkedMapOf("__typename" to "Play", "id" to p.id, "description" to p.description,
        "hasInjury" to p.hasInjury, "hasPenalty" to p.hasPenalty, "sequence" to p.sequence, "time" to formatTime(p.time))

    private fun callerPlay(p: CallerPlay, at: Instant): Map<String, Any?> {
        val outcome = if (p.isResolved(at)) {
            linkedMapOf<String, Any?>("__typename" to "PlayCallerOutcome").apply { League.OUTCOME_KEYS.forEach { put(it, it in p.outcome) } }
        } else null
        val potential = linkedMapOf<String, Any?>("__typename" to "PlayOutcomes")
        League.OUTCOME_KEYS.forEach { key ->
            val option = p.options[key]
            potential[key] = linkedMapOf("__typename" to "PlayOutcome", "odds" to option?.odds, "payout" to option?.payout)
        }
        return linkedMapOf("__typename" to "PlayCallerPlay", "id" to p.id, "creationTime" to formatTime(p.time),
            "isClosed" to p.isClosed(at), "outcome" to outcome, "potentialOutcomes" to potential)
    }

    private fun level(level: Level) = linkedMapOf("__typename" to "Level", "number" to level.number,
        "title" to level.title, "requiredXP" to level.requiredXP)

    private fun me(user: StandInUser): Map<String, Any?> {
        val (level, nextLevel) = league.levelFor(user.xp)
        return linkedMapOf("__typename" to "User", "id" to user.id, "handle" to user.handle,
            "avatar" to league.avatar(user.avatarId)?.let { avatarFile(it) },
            "xp" to user.xp, "level" to level(level),
            "nextLevel" to nextLevel?.let { mapOf("__typename" to "Level", "requiredXP" to it.requiredXP) })
    }

    private fun gameFragment(game: Game): Map<String, Any?> {
        val at = now
        return linkedMapOf(
            "__typename" to "Game",
            "id" to game.id,
            "awayTeam" to game.away?.let { team(it) },
            "homeTeam" to game.home?.let { team(it) },
            "hlsMasterPlaylistURL" to if (game.hasStarted(at)) baseUrl() + HlsMedia.masterPath(game.id) else null,
            // A game that has not started has no status yet (the app shows it as upcoming, with tickets).
            "status" to if (game.hasStarted(at)) status(game.statusAt(at)) else null,
            "clock" to game.clockAt(at)?.let { mapOf("__typename" to "GameClock", "seconds" to it.seconds) },
            "availability" to game.networks.map {
                mapOf("__typename" to "GameAvailability", "shortName" to it.shortName,
                    "logo" to file("${it.id}-logo", "/files/networks/${it.id}.png"))
            },
            "stadium" to game.stadium?.let { mapOf("__typename" to "Stadium", "id" to it.id, "name" to it.name) },
            "time" to formatTime(game.start),
            "timeToBeDetermined" to game.timeToBeDetermined)
    }

    private fun scoreboardGame(game: Game): Map<String, Any?> {
        val at = now
        return linkedMapOf(
            "__typename" to "Game",
            "id" to game.id,
            "playsConnection" to connection("PlaysConnection", game.plays.filter { !it.time.isAfter(at) }.takeLast(1).map { play(it) }),
            "awayTeamEdge" to game.away?.let { mapOf("__typename" to "GameTeamEdge", "node" to team(it)) },
            "clock" to game.clockAt(at)?.let { clock(it, "GameClock") },
            "playClock" to game.playClockAt(at)?.let { clock(it, "GamePlayClock") },
            "homeTeamEdge" to game.home?.let { mapOf("__typename" to "GameTeamEdge", "node" to team(it)) },
            "status" to status(game.statusAt(at)))
    }

    /**
     * The game's history around [time]: the last of each kind before it, and all of each kind in
     * [time, timePrefetchEnd). Only what has happened by now is shown; a null bound is open.
     */
    private fun synchronizedGame(game: Game, time: Instant?, prefetchEnd: Instant?): Map<String, Any?> {
        val at = now
        fun <T : Timed> before(items: List<T>) = items.filter { !it.time.isAfter(at) && (time == null || it.time.isBefore(time)) }.takeLast(1)
        fun <T : Timed> window(items: List<T>) = items.filter {
            !it.time.isAfter(at) && (time == null || !it.time.isBefore(time)) && (prefetchEnd == null || it.time.isBefore(prefetchEnd))
        }
        return linkedMapOf(
            "__typename" to "Game",
            "id" to game.id,
            "playsConnection" to connection("PlaysConnection", before(game.plays).map { play(it) }),
            "clockHistoryConnection" to connection("GameClockHistoryConnection", before(game.clocks).map { clock(it, "GameClock") }),
            "playClockHistoryConnection" to connection("GamePlayClockHistoryConnection", before(game.playClocks).map { clock(it, "GamePlayClock") }),
            "statusHistoryConnection" to connection("GameStatusHistoryConnection", before(game.statuses).map { status(it) }),
            "playsPrefetch" to connection("PlaysConnection", window(game.plays).map { play(it) }),
            "clocksPrefetch" to connection("GameClockHistoryConnection", window(game.clocks).map { clock(it, "GameClock") }),
            "playClocksPrefetch" to connection("GamePlayClockHistoryConnection", window(game.playClocks).map { clock(it, "GamePlayClock") }),
            "statusPrefetch" to connection("GameStatusHistoryConnection", window(game.statuses).map { status(it) }))
    }

    private fun nextPlayGame(game: Game): Map<String, Any?> {
        val at = now
        return linkedMapOf(
            "__typename" to "Game",
            "id" to game.id,
            "status" to mapOf("__typename" to "GameStatus", "phase" to game.statusAt(at).fields["phase"]),
            "playCallerPlaysConnection" to connection("PlayCallerPlaysConnection",
                game.callerPlays.filter { !it.time.isAfter(at) }.takeLast(1).map { callerPlay(it, at) }))
    }

    private fun simulationGame(game: Game) = linkedMapOf(
        "__typename" to "Game",
        "id" to game.id,
        "awayTeam" to game.away?.let { liveGameTeam(it) },
        "homeTeam" to game.home?.let { liveGameTeam(it) },
        "status" to status(game.statusAt(now)),
        "telemetryXDirection" to game.telemetryXDirection)
}
