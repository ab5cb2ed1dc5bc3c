package dev.tellarion.anime_farm

/**
 * The store review that builds with a review flavour provide; this build has none.
 */
interface StoreReview
