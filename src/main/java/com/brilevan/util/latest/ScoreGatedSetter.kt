package com.brilevan.util.latest

@Suppress("ConvertSecondaryConstructorToPrimary")
class ScoreGatedSetter<T : Any> constructor(private val consumer: (T) -> Unit) {

    private var maxValue: Double = 0.0

    /**
     * Set the value of this gate but only apply it if its score is at or above the previous
     * highest score. The highest score starts at zero, so a first value with a negative score
     * is not applied.
     * @param value Value to be gated
     * @param score Score of this value (must not be below the previous highest score)
     */
    fun accept(value: T, score: Double) {
        // Ties pass, so a value with the same score as the current highest still replaces it.
        if (maxValue <= score) {
            maxValue = score
            consumer(value)
        }
    }

}
