package uk.seltedor.baseball;

class c_StringBuilder{
}
