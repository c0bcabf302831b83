package li.yapp.sdk.features.atom.presentation.view.composable.util

/**
 * A composable lambda as the Java function type that it compiles to, or a Java lambda as the
 * composable function type that it stands for (a composable lambda object reports no arity, and a
 * plain cast to a composable type fails at run time).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asFunction(): T = this as T
