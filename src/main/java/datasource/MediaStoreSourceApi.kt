package datasource

/** Change notifications of the MediaStore audio table. */
interface MediaStoreSourceApi {

    /** Calls onChange (on the main thread) after each audio change; close() the result to stop. */
    fun observeChanges(onChange: () -> Unit): AutoCloseable
}
