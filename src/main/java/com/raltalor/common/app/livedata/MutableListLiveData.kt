/*
 * Exposes the MutableList held by the MutableCollectionLiveData base as a list itself, forwarding
 * each index-based call to it. Every forwarded call goes through throwIfCollectionIsNullOrExecute,
 * which passes the held list to a lambda and returns that lambda's value. Index-based mutators
 * also wrap the list operation in executeAndNotify. Lookups and view factories call the list
 * directly.
 */
package com.raltalor.common.app.livedata

import java.util.Comparator
import java.util.function.UnaryOperator

class MutableListLiveData<E>: MutableCollectionLiveData<E, MutableList<E>>(), MutableList<E> {
    override fun add(index: Int, element: E) {
        throwIfCollectionIsNullOrExecute { collection ->
            executeAndNotify(collection) {
                it.add(index, element)
            }
        }
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        return throwIfCollectionIsNullOrExecute { collection ->
           executeAndNotify(collection) {
               it.addAll(index, elements)
           }
        }
    }

    /**
     * The element the held list removes is what both lambdas yield, so it becomes this method's
     * return value.
     */
    override fun removeAt(index: Int): E {
        return throwIfCollectionIsNullOrExecute { collection ->
            executeAndNotify(collection) {
                it.removeAt(index)
            }
        }
    }

    override fun set(index: Int, element: E): E {
        return throwIfCollectionIsNullOrExecute { collection ->
            executeAndNotify(collection) {
                it.set(index, element)
            }
        }
    }

    override fun get(index: Int): E {
        return throwIfCollectionIsNullOrExecute { collection ->
            collection.get(index)
        }
    }

    override fun indexOf(element: E): Int {
        return throwIfCollectionIsNullOrExecute { collection ->
            collection.indexOf(element)
        }
    }

    override fun lastIndexOf(element: E): Int {
        return throwIfCollectionIsNullOrExecute { collection ->
            collection.lastIndexOf(element)
        }
    }

    /**
     * The iterator comes straight from the held list, so changes made through it are not wrapped
     * in executeAndNotify; subList below behaves the same way.
     */
    override fun listIterator(): MutableListIterator<E> {
        return throwIfCollectionIsNullOrExecute { collection ->
            collection.listIterator()
        }
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return throwIfCollectionIsNullOrExecute { collection ->
            collection.listIterator(index)
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return throwIfCollectionIsNullOrExecute { collection ->
            collection.subList(fromIndex, toIndex)
        }
    }

    /**
     * Always throws UnsupportedOperationException without touching the held list; sort does the
     * same.
     */
    override fun replaceAll(operator: UnaryOperator<E>) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun sort(comparator: Comparator<in E>) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
