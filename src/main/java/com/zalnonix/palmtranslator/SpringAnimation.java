/*
 * Damped spring solver with unit mass: update takes the last position, velocity and elapsed
 * milliseconds and returns the closed-form position and velocity after that time, relative to a
 * target. Roots or the damped frequency are computed on the first update and again after
 * setStiffness clears initialized. The returned MotionState is one shared instance that each call
 * overwrites.
 */
package com.zalnonix.palmtranslator;

public final class SpringAnimation {
   public double angularFrequency;
   public double dampingRatio;
   public boolean initialized;
   public double finalPosition;
   public final PhysicsAnimation.MotionState result;
   public double valueThreshold;
   public double velocityThreshold;
   public double dampedFrequency;
   public double negativeRoot;
   public double positiveRoot;

   public SpringAnimation() {
      // The default stiffness of 1500 gives an angular frequency of about 38.73 rad/s, and the
      // damping ratio of 0.5 makes the spring under-damped.
      this.angularFrequency = Math.sqrt(1500.0D);
      this.dampingRatio = 0.5D;
      this.initialized = false;
      // Double.MAX_VALUE marks the target as unset, and update throws until a real target is
      // given.
      this.finalPosition = Double.MAX_VALUE;
      this.result = new PhysicsAnimation.MotionState();
   }

   public SpringAnimation(float finalPosition) {
      this.angularFrequency = Math.sqrt(1500.0D);
      this.dampingRatio = 0.5D;
      this.initialized = false;
      this.finalPosition = Double.MAX_VALUE;
      this.result = new PhysicsAnimation.MotionState();
      this.finalPosition = (double)finalPosition;
   }

   public SpringAnimation setStiffness(float stiffness) {
      if (stiffness <= 0.0F) {
         throw new IllegalArgumentException("Spring stiffness constant must be positive.");
      } else {
         // The angular frequency is sqrt(stiffness), so 100 gives 10; clearing initialized makes
         // the next update recompute the derived values.
         this.angularFrequency = Math.sqrt((double)stiffness);
         this.initialized = false;
         return this;
      }
   }

   public PhysicsAnimation.MotionState update(double lastPosition, double lastVelocity, long timeElapsed) {
      if (!this.initialized) {
         if (this.finalPosition == Double.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
         }

         if (this.dampingRatio > 1.0D) {
            // The over-damped roots are ω(−ζ ± sqrt(ζ²−1)); for ζ=2 and ω=10 they are about −2.68
            // and −37.32.
            this.positiveRoot = -this.dampingRatio * this.angularFrequency + this.angularFrequency * Math.sqrt(this.dampingRatio * this.dampingRatio - 1.0D);
            this.negativeRoot = -this.dampingRatio * this.angularFrequency - this.angularFrequency * Math.sqrt(this.dampingRatio * this.dampingRatio - 1.0D);
         } else if (this.dampingRatio >= 0.0D && this.dampingRatio < 1.0D) {
            // The under-damped oscillation frequency is ω·sqrt(1−ζ²); the default 38.73 with ζ=0.5
            // gives about 33.54.
            this.dampedFrequency = this.angularFrequency * Math.sqrt(1.0D - this.dampingRatio * this.dampingRatio);
         }

         this.initialized = true;
      }

      // Positions are shifted so the target is zero, so a spring at 120 targeting 100 starts at
      // 20; the elapsed time is converted to seconds.
      double currentPosition = lastPosition - this.finalPosition;
      double timeElapsedInSeconds = (double)timeElapsed / 1000.0D;
      double coeffA;
      double coeffB;
      double currentVelocity;
      if (this.dampingRatio > 1.0D) {
         // Over-damped
         coeffA = currentPosition - (this.negativeRoot * currentPosition - lastVelocity) / (this.negativeRoot - this.positiveRoot);
         // Fits x(t)=A·e^(r₋t)+B·e^(r₊t) to x(0)=x0 and x'(0)=v0, giving B=(r₋x0−v0)/(r₋−r₊) and
         // A=x0−B.
         coeffB = (this.negativeRoot * currentPosition - lastVelocity) / (this.negativeRoot - this.positiveRoot);
         currentPosition = coeffA * Math.pow(Math.E, this.negativeRoot * timeElapsedInSeconds) + coeffB * Math.pow(Math.E, this.positiveRoot * timeElapsedInSeconds);
         currentVelocity = this.negativeRoot * coeffA * Math.pow(Math.E, this.negativeRoot * timeElapsedInSeconds) + this.positiveRoot * coeffB * Math.pow(Math.E, this.positiveRoot * timeElapsedInSeconds);
      } else if (this.dampingRatio == 1.0D) {
         // Critically damped
         coeffA = currentPosition;
         // Exact equality selects this case only for a ratio of exactly 1.0; here
         // x(t)=(A+Bt)·e^(−ωt) with A=x0 and B=v0+ωx0.
         coeffB = lastVelocity + this.angularFrequency * currentPosition;
         currentPosition = (coeffA + coeffB * timeElapsedInSeconds) * Math.pow(Math.E, -this.angularFrequency * timeElapsedInSeconds);
         currentVelocity = -this.angularFrequency * (coeffA + coeffB * timeElapsedInSeconds) * Math.pow(Math.E, -this.angularFrequency * timeElapsedInSeconds) + Math.pow(Math.E, -this.angularFrequency * timeElapsedInSeconds) * coeffB;
      } else {
         // Under-damped
         coeffA = currentPosition;
         coeffB = 1.0D / this.dampedFrequency * (this.dampingRatio * this.angularFrequency * currentPosition + lastVelocity);
         // x(t)=e^(−ζωt)(A·cos ωd·t + B·sin ωd·t), with B chosen so the starting velocity matches;
         // the velocity line below reuses this new x(t) for the −ζω term of the derivative.
         currentPosition = Math.pow(Math.E, -this.dampingRatio * this.angularFrequency * timeElapsedInSeconds) * (coeffA * Math.cos(this.dampedFrequency * timeElapsedInSeconds) + coeffB * Math.sin(this.dampedFrequency * timeElapsedInSeconds));
         currentVelocity = -this.angularFrequency * currentPosition * this.dampingRatio + Math.pow(Math.E, -this.dampingRatio * this.angularFrequency * timeElapsedInSeconds) * (-coeffA * this.dampedFrequency * Math.sin(this.dampedFrequency * timeElapsedInSeconds) + coeffB * this.dampedFrequency * Math.cos(this.dampedFrequency * timeElapsedInSeconds));
      }

      // The target offset is added back and both values are narrowed to float; a caller that needs
      // them after another update must copy them first.
      this.result.value = (float)(currentPosition + this.finalPosition);
      this.result.velocity = (float)currentVelocity;
      return this.result;
   }
}
