/*
 * Empty marker interface that is the only receiver type ConfigProperty delegates on.
 */
package com.brilevan.config.configs

import androidx.annotation.Keep

@Keep
interface BaseConfig
