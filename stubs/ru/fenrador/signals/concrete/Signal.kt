// Stand-in for the maker's library ru.fenrador.signals, written for this project.
package ru.fenrador.signals.concrete

class Signal<T> {
    private val subscribers = mutableListOf<(T) -> Unit>()

    fun subscribe(subscriber: (T) -> Unit) {
        subscribers += subscriber
    }

    /**
     * Hands the value to each subscriber in the order they subscribed.
     */
    fun set(value: T) {
        subscribers.forEach { it(value) }
    }
}
