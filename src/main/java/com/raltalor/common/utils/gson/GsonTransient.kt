package com.raltalor.common.utils.gson

/**
 * Field or property marked with this annotation is not included in JSON serialisation nor deserialisation.
 *
 * How to use:
 * to exclude your field from mapping just add this annotation to the field:
 *
 * ```
 * class SomeData(
 *     val plainField: String,
 *     @GsonTransient
 *     lateinit var excludedTransient: DateTime
 * )
 * ```
 *
 * this class will be successfully serialised and deserialized
 *
 * ```
 * SomeData("qwe", DateTime.now()).toJson().fromJson<SomeData>()
 * ```
 *
 */

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonTransient
