-- Rush strategy: how a section is judged (loaded by the rush engine).
pass_score = 60   -- a section passes at this total
max_misses = 3    -- wrong notes allowed in a section

function passed(score, misses)
  return score >= pass_score and misses <= max_misses
end
