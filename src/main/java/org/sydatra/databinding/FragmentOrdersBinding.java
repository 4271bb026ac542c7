package org.sydatra.databinding;

/**
 * Binding of fragment_orders. OrdersFragment holds one but reaches its views through the view
 * itself, so no member is needed yet.
 */
public final class FragmentOrdersBinding {
}
