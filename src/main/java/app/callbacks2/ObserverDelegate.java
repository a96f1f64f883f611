/*
 * Adapts a one-argument function into a LiveData Observer, passing each changed value straight to
 * the wrapped function. Every method switches on the type code, but all branches within a method
 * do the same thing, so instances built with different codes behave alike. Equality and the hash
 * code rest only on the wrapped function. getFunctionDelegate exposes that function so another
 * adapter can be compared against it.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

public final class ObserverDelegate implements Observer, kotlinsupport.FunctionAdapter {
   /**
    * Selects a switch branch in each method. Because all branches are identical, its value changes
    * nothing, including codes above 8 that take the default branch.
    */
   public final int type;
   public final functions.Invokable1 function;


   /**
    * The function is stored as given; a null one makes onChanged and hashCode throw
    * NullPointerException.
    */
   public ObserverDelegate(int type, functions.Invokable1 function) {
      this.type = type;
      this.function = function;
   }



   /**
    * The value is passed on unchanged, null included, on whatever thread LiveData dispatches on;
    * for observe() that is the main thread.
    */
   public void onChanged(Object value) {
      switch (type) {
         case 0:
            function.invoke(value);
            return;
         case 1:
            function.invoke(value);
            return;
         case 2:
            function.invoke(value);
            return;
         case 3:
            function.invoke(value);
            return;
         case 4:
            function.invoke(value);
            return;
         case 5:
            function.invoke(value);
            return;
         case 6:
            function.invoke(value);
            return;
         case 7:
            function.invoke(value);
            return;
         case 8:
            function.invoke(value);
            return;
         default:
            function.invoke(value);
            return;
      }
   }

   /**
    * Returns the wrapped function itself for every type code. equals on another adapter reads this
    * value to compare.
    */
   public final kotlinbase.Function getFunctionDelegate() {
      switch (type) {
         case 0:
            return function;
         case 1:
            return function;
         case 2:
            return function;
         case 3:
            return function;
         case 4:
            return function;
         case 5:
            return function;
         case 6:
            return function;
         case 7:
            return function;
         case 8:
            return function;
         default:
            return function;
      }
   }

   /**
    * Two observers are equal when the other is both an Observer and a FunctionAdapter and this
    * function equals its delegate. For example, delegates of types 0 and 7 that wrap the same
    * function compare equal, while null or a plain Observer gives false.
    */
   public final boolean equals(Object other) {
      boolean result;
      kotlinbase.Function delegate;
      switch (type) {
         case 0:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 1:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 2:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 3:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 4:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 5:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 6:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 7:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         case 8:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
         default:
            if (other instanceof Observer && other instanceof kotlinsupport.FunctionAdapter) {
               delegate = ((kotlinsupport.FunctionAdapter)other).getFunctionDelegate();
               result = function.equals(delegate);
            } else {
               result = false;
            }
            return result;
      }
   }

   /**
    * Hashes the wrapped function alone, matching equals: two delegates that are equal by function
    * get the same hash whatever their type codes.
    */
   public final int hashCode() {
      switch (type) {
         case 0:
            return function.hashCode();
         case 1:
            return function.hashCode();
         case 2:
            return function.hashCode();
         case 3:
            return function.hashCode();
         case 4:
            return function.hashCode();
         case 5:
            return function.hashCode();
         case 6:
            return function.hashCode();
         case 7:
            return function.hashCode();
         case 8:
            return function.hashCode();
         default:
            return function.hashCode();
      }
   }

}
