/*
 * Combines currency, dimension, weight and distance formatting into one regional contract.
 */
package com.raltalor.carrier.domain.model.region

interface OriginOfOperation : CurrencyUnit, DimensionUnits, WeightUnits, DistanceUnits
