/*
 * Declares the method through which a ServiceTypeFragment receives its injected dependencies.
 */
package org.sydatra.ui.registration.ui.step1servicetype;

public interface ServiceTypeFragment_GeneratedInjector {
  void injectServiceTypeFragment(ServiceTypeFragment serviceTypeFragment);
}
