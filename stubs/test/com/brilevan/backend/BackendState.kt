// Stand-in for the back end's server-side state (accounts and their secrets, handles, avatars,
// XP, play-caller picks) and its clock, which no registry serves. Mutations change it; tests
// read it through BackendStandIn.state.
package com.brilevan.backend

import java.security.SecureRandom
import java.time.Duration
import java.time.Instant

/** The stand-in's clock: runs with the wall clock from a settable point, or stands still. */
class StandInClock(start: Instant) {
    @Volatile private var offsetMillis = start.toEpochMilli() - System.currentTimeMillis()
    @Volatile private var frozenAt: Instant? = null

    fun now(): Instant = frozenAt ?: Instant.ofEpochMilli(System.currentTimeMillis() + offsetMillis)

    /** Moves the clock to [time]; it keeps running from there unless frozen. */
    fun set(time: Instant) {
        if (frozenAt != null) frozenAt = time
        offsetMillis = time.toEpochMilli() - System.currentTimeMillis()
    }

    fun advance(by: Duration) = set(now().plus(by))

    /** Stops the clock at its current reading (or at [time]). */
    fun freeze(time: Instant = now()) {
        frozenAt = time
    }

    fun resume() {
        val at = frozenAt ?: return
        frozenAt = null
        set(at)
    }
}

class StandInUser(val id: String, handle: String, val secret: String, avatarId: String?, xp: Long) {
    @Volatile var handle: String = handle
        internal set
    @Volatile var avatarId: String? = avatarId
        internal set
    @Volatile var xp: Long = xp
        internal set
}

/** The picks one user made on one play-caller play; graded once the play's outcome is known. */
class Prediction(val userId: String, val playId: String) {
    val picks: MutableSet<String> = LinkedHashSet()
    @Volatile var awardedXp: Long? = null
        internal set
}

/** One GraphQL operation the stand-in received, over HTTP or the web socket. */
class RecordedCall(
    val transport: String,
    val operationName: String?,
    val variables: Map<String, Any?>,
    val token: String?,
    val time: Instant
)

class BackendState(val league: League, val clock: StandInClock) {
    private val lock = Any()
    private val random = SecureRandom()
    private val users = ArrayList<StandInUser>()
    private val predictions = ArrayList<Prediction>()
    private val calls = ArrayList<RecordedCall>()

    init {
        league.seedUsers.forEach { users += StandInUser(it.id, it.handle, it.secret, it.avatarId, it.xp) }
    }

    fun users(): List<StandInUser> = synchronized(lock) { ArrayList(users) }

    fun user(id: String?): StandInUser? = synchronized(lock) { users.firstOrNull { it.id == id } }

    fun userByToken(token: String?): StandInUser? =
        if (token.isNullOrEmpty()) null else synchronized(lock) { users.firstOrNull { it.secret == token } }

    fun predictions(): List<Prediction> = synchronized(lock) { ArrayList(predictions) }

    fun calls(): List<RecordedCall> = synchronized(lock) { ArrayList(calls) }

    fun calls(operationName: String): List<RecordedCall> = calls().filter { it.operationName == operationName }

    internal fun record(call: RecordedCall) = synchronized(lock) { calls += call }

    /** Mints an anonymous account with a random secret and a free "Fan" handle. */
    fun createAnonymousUser(): StandInUser = synchronized(lock) {
        val secret = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        var handle: String
        do {
            handle = "Fan" + (100000 + random.nextInt(900000))
        } while (handleTaken(handle, null))
        val user = StandInUser("user-" + (users.size + 1) + "-" + secret.substring(0, 6), handle, secret, null, 0)
        users += user
        user
    }

    private fun handleTaken(handle: String, except: StandInUser?) =
        users.any { it !== except && it.handle.equals(handle, ignoreCase = true) }

    /** False when another user holds the handle. */
    fun setHandle(user: StandInUser, handle: String): Boolean = synchronized(lock) {
        if (handleTaken(handle, user)) return false
        user.handle = handle
        true
    }

    fun setAvatar(user: StandInUser, avatarId: String?) = synchronized(lock) { user.avatarId = avatarId }

    /** Records picks: the input is the whole prediction, its fields true the picks (the app sends the rest absent). */
    fun putPrediction(user: StandInUser, play: CallerPlay, picks: Map<String, Boolean>) = synchronized(lock) {
        val prediction = predictions.firstOrNull { it.userId == user.id && it.playId == play.id }
            ?: Prediction(user.id, play.id).also { predictions += it }
        prediction.picks.clear()
        picks.forEach { (key, picked) -> if (picked) prediction.picks += key }
    }

    /** Awards each picked outcome's payout once a play's outcome is known at [now]. */
    fun grade(now: Instant) = synchronized(lock) {
        for (prediction in predictions) {
            if (prediction.awardedXp != null) continue
            val play = league.callerPlay(prediction.playId) ?: continue
            if (!play.isResolved(now)) continue
            val award = prediction.picks.filter { it in play.outcome }.sumOf { play.options[it]?.payout ?: 0L }
            prediction.awardedXp = award
            users.firstOrNull { it.id == prediction.userId }?.let { it.xp += award }
        }
    }
}
