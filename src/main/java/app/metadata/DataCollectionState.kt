/*
 * Its single constant means a value of this type can only say that the collecting SDK is absent.
 */
package app.metadata

/**
 * Whether an SDK that collects data is part of the app.
 */
enum class DataCollectionState {
    COLLECTION_SDK_NOT_INSTALLED
}
